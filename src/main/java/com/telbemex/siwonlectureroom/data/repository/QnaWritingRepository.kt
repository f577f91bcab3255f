/*
 * Wraps QnaWritingDataSource so callers reach the question-writing calls through one object. Every
 * property is a getter that reads the source again on each access, so the repository holds no
 * state of its own. The spinner lists, lookup maps and the write result all live in the source.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.network.BaseResponse
import com.telbemex.siwonlectureroom.data.network.dto.Category
import com.telbemex.siwonlectureroom.data.network.dto.OneOnOneCategory
import com.telbemex.siwonlectureroom.data.source.QnaWritingDataSource

class QnaWritingRepository(
    private val qnaWritingDataSource: QnaWritingDataSource
) {
    fun cancelFaqRequest() = qnaWritingDataSource.cancelFaqRequest()

    /**
     * These are exposed as read-only LiveData, so observers cannot post to them through the
     * repository.
     */
    val categorySpinnerList: LiveData<ArrayList<String>>
        get() = qnaWritingDataSource.mCategorySpinnerListLiveData

    val qnaWritingResult: LiveData<BaseResponse>
        get() = qnaWritingDataSource.mRequestQnaWrintingLiveData

    val siteSpinnerList: LiveData<ArrayList<String>>
        get() = qnaWritingDataSource.mSiteSpinnerListLiveData

    /**
     * This map and categoryMap are fetched from the source on every read, not cached here.
     */
    val siteMap: HashMap<String, String>
        get() = qnaWritingDataSource.siteMap

    val categoryMap: HashMap<String, String>
        get() = qnaWritingDataSource.categoryMap

    fun requestSiteSpinnerList(siteList: List<Category>, firstStr: String)
    = qnaWritingDataSource.requestSiteSpinnerList(siteList, firstStr)

    fun requestCategorySpinnerList(categoryList: List<OneOnOneCategory>, firstStr: String)
    = qnaWritingDataSource.requestCategorySpinnerList(categoryList, firstStr)

    /**
     * All five strings go to the source in the same order, unchanged.
     */
    fun requestQnaWriting(token: String, site: String, type: String, subject: String, content: String)
    = qnaWritingDataSource.requestQnaWriting(token, site, type, subject, content)
}

/*
 * Passes FAQ requests, cancellation and the FAQ and category collections straight through to
 * FaqNetworkDataSource, adding no logic of its own. The provider hands in a single shared
 * data-source instance, so every FaqRepository sees the same state.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData

import com.telbemex.siwonlectureroom.data.network.FaqResponse
import com.telbemex.siwonlectureroom.data.network.dto.Faq
import com.telbemex.siwonlectureroom.data.network.dto.FaqCategory
import com.telbemex.siwonlectureroom.data.source.FaqNetworkDataSource

import java.util.ArrayList
import java.util.HashMap

/**
 * FAQ API를 이용하기 위한 저장소
 * */
class FaqRepository(private val faqNetworkDataSource: FaqNetworkDataSource) {

    /**
     * Forwards the token and category to requestFaq and returns its LiveData.
     */
    fun requestFaqList(token: String, category: String): LiveData<FaqResponse> = faqNetworkDataSource.requestFaq(token, category)

    fun getCategoryCodeMap():HashMap<String, String> = faqNetworkDataSource.categoryCodeMap

    fun getCategoryNameMap():HashMap<String, String> = faqNetworkDataSource.categoryNameMap

    fun getCategoryMap(): HashMap<String, FaqCategory> = faqNetworkDataSource.categoryMap

    /**
     * Reads mFaqResponseLiveData directly, so it does not call requestFaq.
     */
    fun getFaqList(): LiveData<FaqResponse> = faqNetworkDataSource.mFaqResponseLiveData

    fun getFaqAllList(): ArrayList<Faq> = faqNetworkDataSource.faqAllList

    fun cancelFaqRequest() = faqNetworkDataSource.cancelFaqRequest()

}

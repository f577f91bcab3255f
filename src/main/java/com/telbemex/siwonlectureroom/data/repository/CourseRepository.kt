/*
 * Forwards lesson list and my-class list requests to CourseNetworkDataSource and exposes its
 * LiveData for both lists.
 */
package com.telbemex.siwonlectureroom.data.repository

import androidx.lifecycle.LiveData
import com.telbemex.siwonlectureroom.data.local.LessonInfo
import com.telbemex.siwonlectureroom.data.local.MyClass
import com.telbemex.siwonlectureroom.data.source.CourseNetworkDataSource

class CourseRepository(private val courseNetworkDataSource: CourseNetworkDataSource) {

    /**
     * These getters re-read the data source's LiveData on each access. The request methods return
     * whatever LiveData the data source hands back.
     */
    val lessonList: LiveData<ArrayList<LessonInfo>> get() = courseNetworkDataSource.mLessonListResponseLiveData
    val myClassList: LiveData<ArrayList<MyClass>> get() = courseNetworkDataSource.mMyClassListResponseLiveData

    fun requestLessonList(): LiveData<ArrayList<LessonInfo>> = courseNetworkDataSource.getLessonInfoList()

    fun requestMyClassList(): LiveData<ArrayList<MyClass>> = courseNetworkDataSource.getMyClassList()


}

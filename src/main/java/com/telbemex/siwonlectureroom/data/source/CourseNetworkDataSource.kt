/*
 * Builds course, lesson and class lists in memory from fixed values, with no network call, and
 * posts each one to a shared LiveData that its getter returns.
 */
package com.telbemex.siwonlectureroom.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telbemex.siwonlectureroom.data.local.CourseInfo
import com.telbemex.siwonlectureroom.data.local.LessonInfo
import com.telbemex.siwonlectureroom.data.local.MyClass

object CourseNetworkDataSource {

    val mCourseListResponseLiveData = MutableLiveData<ArrayList<CourseInfo>>()
    val mLessonListResponseLiveData = MutableLiveData<ArrayList<LessonInfo>>()
    val mMyClassListResponseLiveData = MutableLiveData<ArrayList<MyClass>>()

    init{
        println("init LectureNetworkDataSource")
    }

    fun getCourseList(): LiveData<ArrayList<CourseInfo>> {
        var tempList = ArrayList<CourseInfo>()
        // Produces 100 entries whose first field runs from "1" to "100"; all other fields are the
        // same.
        for (i in 1..100){
            tempList.add(CourseInfo("$i", "1", "홍길동 선생님", "","강좌명입니다"))
        }
        mCourseListResponseLiveData.postValue(tempList)

        return mCourseListResponseLiveData
    }

    fun getLessonInfoList(): LiveData<ArrayList<LessonInfo>> {
        var tempList = ArrayList<LessonInfo>()
        // Produces two lessons numbered 1 and 2, titled "[1강] 테스트 강의" and "[2강] 테스트 강의".
        for (i in 1..2){
            tempList.add(LessonInfo(i, "왕초보탈출 1탄", "[${i}강] 테스트 강의", true, false, "00:00"))
        }
        mLessonListResponseLiveData.postValue(tempList)

        return mLessonListResponseLiveData
    }

    fun getMyClassList(): LiveData<ArrayList<MyClass>> {
        var tempList = ArrayList<MyClass>()
        var tempCourseList = ArrayList<CourseInfo>()

        for (i in 1..4){
            tempCourseList.add(CourseInfo("$i", "1", "홍길동 선생님", "","강좌명입니다"))
        }

        // Both MyClass entries get the same four-course list, with ids "1" to "4".
        for (i in 1..2){
            tempList.add(MyClass(i, i, "Test", 0, "Test", "Test", tempCourseList))
        }
        // postValue delivers later on the main thread, so the returned LiveData may not hold this
        // list yet when the method returns.
        mMyClassListResponseLiveData.postValue(tempList)

        return mMyClassListResponseLiveData
    }

}

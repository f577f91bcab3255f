package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.MyClassNetworkDataSource

/**
 * Builds a new MyClassNetworkDataSource on every call, so repositories do not share state.
 */
object MyClassRepositoryProvider {

    /** 내 강의실 API를 사용하기 위한 저장소를 제공하는 Provider */
    fun provideMyClassRepository() = MyClassRepository(MyClassNetworkDataSource())
}

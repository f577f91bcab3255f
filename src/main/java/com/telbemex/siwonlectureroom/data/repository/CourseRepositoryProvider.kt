/*
 * Builds a new CourseRepository per call over the shared CourseNetworkDataSource object.
 */
package com.telbemex.siwonlectureroom.data.repository

import com.telbemex.siwonlectureroom.data.source.CourseNetworkDataSource

object CourseRepositoryProvider {

    fun provideCourseRepository(): CourseRepository {
        return CourseRepository(CourseNetworkDataSource)
    }
}

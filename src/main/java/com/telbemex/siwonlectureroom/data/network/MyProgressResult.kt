/*
 * Holds the per-site progress entries that MyProgressResponse carries when the request succeeds.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.MyProgressSites

data class MyProgressResult(
    val sites: ArrayList<MyProgressSites>
)

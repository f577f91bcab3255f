/*
 * Holds the sites returned by a search; the list itself may be null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Sites

import java.util.ArrayList

data class SearchResult (
    val sites: ArrayList<Sites>?
)

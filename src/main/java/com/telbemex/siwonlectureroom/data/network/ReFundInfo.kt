/*
 * Holds a single state string for a refund lookup.
 */
package com.telbemex.siwonlectureroom.data.network

data class ReFundInfo(val state : String)

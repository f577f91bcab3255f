/*
 * Holds the identifiers, name, state and site that a QR lookup returns, all as strings.
 */
package com.telbemex.siwonlectureroom.data.network

data class QRInfoResult(
    val cno: String,
    val tno: String,
    val cname: String,
    val lno: String,
    val state: String,
    val site: String
)

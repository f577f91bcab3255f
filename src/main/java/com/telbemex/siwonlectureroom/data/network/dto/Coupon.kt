/*
 * Holds one coupon's fields as strings; useable and usedate stay reassignable.
 */
package com.telbemex.siwonlectureroom.data.network.dto

data class Coupon(
    val site: String,
    val dispercent: String,
    val disprice: String,
    var useable: String,
    var usedate: String
)

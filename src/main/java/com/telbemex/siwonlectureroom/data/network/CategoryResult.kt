/*
 * Holds the category list, declared non-null unlike the banner list.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Category

import java.util.ArrayList

data class CategoryResult(
    val category: ArrayList<Category>
)

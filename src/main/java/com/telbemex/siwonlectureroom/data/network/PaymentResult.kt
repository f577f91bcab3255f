/*
 * Holds the payment list. It is nullable, so an absent list reaches callers as null.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Payments

data class PaymentResult(
    val payments: ArrayList<Payments>?
)

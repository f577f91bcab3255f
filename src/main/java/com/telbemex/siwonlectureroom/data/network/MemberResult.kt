/*
 * Payload of a successful member request, holding exactly one non-null Member.
 */
package com.telbemex.siwonlectureroom.data.network

import com.telbemex.siwonlectureroom.data.network.dto.Member

data class MemberResult(
    val member: Member
)

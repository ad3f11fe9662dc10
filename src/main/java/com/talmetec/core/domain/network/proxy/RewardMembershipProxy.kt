/*
 * Declares a membership lookup that takes a list of key and structure pairs and emits a single
 * MembershipsResponse.
 */
package com.talmetec.core.domain.network.proxy

import io.reactivex.Single

import app.core.data.network.model.membership.MembershipsResponse

interface RewardMembershipProxy {

    data class MembershipRequest(val membershipKey: String, val structure: String) {
        // Alias for the membership key
        fun getKey(): String = membershipKey
    }

    fun getMemberships(requestList: List<MembershipRequest>): Single<MembershipsResponse>

}

/*
 * Builds one GraphQL query from membership requests and sends it through the Apollo client: each
 * request becomes a block named by its membershipKey, and all blocks sit inside a single me
 * selection.
 */
package com.talmetec.core.domain.network.proxy

import framework.base.core.query.web.apollo.ApolloApiClient
import framework.base.core.query.web.apollo.MembershipsResponse
import io.reactivex.Single

class ApolloRewardMembershipProxy(private val apolloApiClient: ApolloApiClient) : RewardMembershipProxy {

    override fun getMemberships(requestList: List<RewardMembershipProxy.MembershipRequest>): Single<MembershipsResponse> {
        val structure = requestList.joinToString(" ") {
            """
                ${it.membershipKey} {
                    ${it.structure}
                }
            """.trimIndent()
        }
        // singleOrError turns the query stream into a Single, which fails if the stream completes
        // without a response.
        return apolloApiClient.query(
                name = "me",
                structure = wrapInMeQuery(structure)
        ).singleOrError()
    }

    private fun wrapInMeQuery(structure: String) =
            """
            {
                me {
                    $structure
                }
            }
    """.trimIndent()

}

/*
 * Declares the single Retrofit call, which POSTs a GraphQL request body with authorization and
 * visitor headers.
 */
package rewards.gateway

import com.talnemex.library.consumers.internal.api.rewardsgateway.model.GraphQlRequestBody
import com.talnemex.library.consumers.internal.api.rewardsgateway.model.RewardsGatewayGraphQlResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface RewardsGatewayService {
    /**
     * Returns the raw Response, so non-2xx codes reach the caller for mapping instead of being
     * thrown.
     */
    @POST("/")
    suspend fun postQuery(
            @Header("Authorization") authorization: String,
            @Header("ctm-visitor-id") visitId: String,
            @Body body: GraphQlRequestBody
    ): Response<RewardsGatewayGraphQlResponse>
}

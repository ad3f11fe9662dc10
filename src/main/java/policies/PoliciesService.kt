/*
 * Retrofit declaration of a GET for policies.json, resolved against the configured base URL.
 */
package policies

import com.talnemex.library.consumers.internal.api.policies.model.PolicyResponse
import retrofit2.Response
import retrofit2.http.GET

interface PoliciesService {

    @GET("policies.json")
    suspend fun getPolicies(): Response<List<PolicyResponse>>
}

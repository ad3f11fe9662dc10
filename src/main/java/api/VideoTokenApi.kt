/*
 * Contract for fetching a signed token for one video id.
 */
package api

import app.graphql.GraphQlResponse
import io.reactivex.Single

interface VideoTokenApi {
    fun fetchSignedVideoToken(videoId: String): Single<GraphQlResponse>
}

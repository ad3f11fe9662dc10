/*
 * Fetches a signed video token by putting the escaped video id into a GraphQL query string,
 * running it through the QueryExecutor, and reading the response under the video field.
 */
package api

import app.graphql.GraphQlResponse
import app.graphql.QueryExecutor
import io.reactivex.Single

class ApolloVideoTokenApi(private val apolloApiClient: QueryExecutor) : VideoTokenApi {

    override fun fetchSignedVideoToken(videoId: String): Single<GraphQlResponse> {
        // Escape the id so it cannot break out of the GraphQL string literal
        val escapedVideoId = videoId.replace("\\", "\\\\").replace("\"", "\\\"")
        val query = """
            {
                video {
                    signedVideoToken(videoId: "$escapedVideoId")
                }
            }
        """.trimIndent()
        return apolloApiClient
            .execute(rootJsonFieldName = "video", query = query)
            .singleOrError()
    }
}

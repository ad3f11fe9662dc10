/*
 * Builds one QueryExecutor for each OkHttp client and base URL. The base URL is resolved to the
 * final server URL, and an ApolloClient is configured with that client, that URL and the
 * JsonElement scalar adapter. The same resolved URL goes to ApolloFetchRepository, which puts it
 * into mapped errors.
 */
package app.apollo

import app.graphql.QueryExecutor
import app.graphql.QueryExecutorFactory
import app.url.UrlResolver
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject
import okhttp3.OkHttpClient

class ApolloGraphQlClientFactory @Inject constructor(
    private val baseUrlMapper: UrlResolver,
    private val apolloResponseMapper: ApolloResponseMapper
) : QueryExecutorFactory {
    override fun create(okHttpClient: OkHttpClient, baseUrl: String): QueryExecutor {
        val serverUrl = baseUrlMapper.resolve(baseUrl)
        val apolloClient = ApolloClient.builder()
            .okHttpClient(okHttpClient)
            .addCustomTypeAdapter(JsonElementCustomType, JsonObjectTypeAdapter())
            .serverUrl(serverUrl)
            .build()

        return ApolloFetchRepository(
            apolloClient,
            apolloResponseMapper,
            serverUrl
        )
    }
}

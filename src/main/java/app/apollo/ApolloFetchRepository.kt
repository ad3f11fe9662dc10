/*
 * Runs a raw GraphQL query string through Apollo as an Rx Observable. execute wraps the text in a
 * RootFieldQuery and fetches it via Rx2Apollo. ApolloResponseMapper turns each Apollo Response
 * into a GraphQlResponse, which is then logged. Every error goes through the same mapper, so HTTP
 * failures reach subscribers as ApiException and other throwables pass through as they are.
 */
package app.apollo

import app.graphql.GraphQlResponse
import app.graphql.QueryExecutor
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.functions.Function as RxFunction
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo
import timber.log.Timber

class ApolloFetchRepository(
    private val apolloClient: ApolloClient,
    private val apolloResponseMapper: ApolloResponseMapper,
    private val serverUrl: String
) : QueryExecutor {

    override fun execute(rootJsonFieldName: String, query: String): Observable<GraphQlResponse> {
        val apolloQuery = RootFieldQuery(rootJsonFieldName, query)
        // defer builds the Apollo call only when something subscribes, so each subscriber starts
        // its own request instead of sharing one made when execute is called.
        return Observable.defer { fetchQueryObservable(apolloQuery) }
            .map(RxFunction { entry -> apolloResponseMapper.mapResponse(entry) })
            .doOnNext(::logResponse)
            .onErrorResumeNext(RxFunction { throwable: Throwable -> handleError(throwable) })
    }

    private fun fetchQueryObservable(apolloQuery: RootFieldQuery): Observable<Response<JsonElement>> {
        return Rx2Apollo.from(apolloClient.query(apolloQuery))
    }

    private fun logResponse(response: GraphQlResponse?) {
        Timber.d("Apollo response $response")
    }

    private fun <T> handleError(throwable: Throwable): Observable<T> {
        val toThrow = apolloResponseMapper.mapThrowable(serverUrl, throwable)
        return Observable.error(toThrow)
    }

}

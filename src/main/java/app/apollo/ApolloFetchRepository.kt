package app.apollo

import app.graphql.GraphQlResponse
import app.graphql.QueryExecutor
import com.google.gson.JsonElement
import io.reactivex.Observable
import io.reactivex.functions.Function as RxFunction
import j5.b_2
import k5.h_2

class ApolloFetchRepository(
    private val apolloClient: b_2,
    private val apolloResponseMapper: ApolloResponseMapper,
    private val serverUrl: String
) : QueryExecutor {

    override fun execute(rootJsonFieldName: String, query: String): Observable<GraphQlResponse> {
        val apolloQuery = RootFieldQuery(rootJsonFieldName, query)
        // defer creates the Apollo call per subscription, so each subscribe or retry sends a fresh
        // request.
        return Observable.defer { fetchQueryObservable(apolloQuery) }
            .map(RxFunction { entry -> apolloResponseMapper.mapResponse(entry) })
            .doOnNext(::logResponse)
            .onErrorResumeNext(RxFunction { throwable: Throwable -> handleError(throwable) })
    }

    private fun fetchQueryObservable(apolloQuery: RootFieldQuery): Observable<h_2<JsonElement>> {
        return c6.a_2.c(apolloClient.c(apolloQuery))
    }

    private fun logResponse(response: GraphQlResponse?) {
        timber.log.a_2.l("Apollo response $response")
    }

    private fun <T> handleError(throwable: Throwable): Observable<T> {
        val toThrow = apolloResponseMapper.mapThrowable(serverUrl, throwable)
        return Observable.error(toThrow)
    }

}

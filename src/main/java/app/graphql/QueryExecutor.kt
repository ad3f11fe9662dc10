/*
 * Runs a GraphQL query and emits responses as an RxJava Observable.
 */
package app.graphql

import io.reactivex.Observable

interface QueryExecutor {
    fun execute(rootJsonFieldName: String, query: String): Observable<GraphQlResponse>
}

package app.graphql

import io.reactivex.r_2

interface QueryExecutor {
    /**
     * Emits a GraphQlResponse whose errors may accompany a null response.
     */
    fun execute(rootJsonFieldName: String, query: String): r_2<GraphQlResponse>
}

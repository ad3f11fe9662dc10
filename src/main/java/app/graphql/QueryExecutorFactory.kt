/*
 * Builds a QueryExecutor bound to a given OkHttp client and base URL.
 */
package app.graphql

import okhttp3.OkHttpClient as HttpClient

interface QueryExecutorFactory {
    fun create(okHttpClient: HttpClient, baseUrl: String): QueryExecutor
}

/*
 * Builds a service of the given class from an OkHttp client, a base URL value and a serializeNulls
 * flag.
 */
package app.network

import environment.EnvironmentValue
import okhttp3.OkHttpClient

interface ServiceFactory {
    fun <T> createService(
        clazz: Class<T>,
        okHttpClient: OkHttpClient,
        baseUrl: EnvironmentValue<String>,
        serializeNulls: Boolean
    ): T

}

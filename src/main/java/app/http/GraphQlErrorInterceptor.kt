/*
 * Turns an HTTP 200 whose GraphQL body lists an error with statusCode 401 into a 401 response, so
 * the client's authenticator handles it like an ordinary auth failure. intercept peeks at the body
 * and hands the copy to hasGraphQlError, which parses it with Gson.
 */
package app.http

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Interceptor
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

class GraphQlErrorInterceptor(private val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val initialResponse = chain.proceed(chain.request())
        // peekBody copies the body without consuming it, so the response returned downstream still
        // has its full body.
        return if (initialResponse.code == 200 && hasGraphQlError(initialResponse.peekBody(Long.MAX_VALUE)).apply { if (this) Timber.v("401 detected in GraphQL response") })
            initialResponse.newBuilder().code(401).message("Unauthorized Error (via GraphQL)").build() ?: initialResponse
        else
            initialResponse
    }

    private fun hasGraphQlError(response: ResponseBody?): Boolean {
        return try {
            if (response == null) return false
            val inputStreamReader = InputStreamReader(ByteArrayInputStream(response.bytes()))
            inputStreamReader.use {
                val jsonObject = gson.fromJson(it, JsonObject::class.java)
                // A body with no errors array makes this throw, and the catch turns that into
                // false. A body of {"errors":[{"statusCode":401}]} gives true.
                jsonObject.getAsJsonArray("errors").any { item -> item.asJsonObject.get("statusCode")?.asInt == 401 }
            }
        } catch (t: Exception) {
            Timber.w(t, "Failed to parse GraphQL body")
            false
        }
    }
}

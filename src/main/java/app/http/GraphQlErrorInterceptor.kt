package app.http

import i40.e_2
import i40.m_2
import s90.c0_2
import s90.d0_2
import s90.v_2
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

class GraphQlErrorInterceptor(private val gson: e_2) : v_2 {

    override fun intercept(chain: v_2.a_2): c0_2 {
        val initialResponse = chain.proceed(chain.request())
        // Only a 200 response is inspected; if its errors hold a statusCode of 401 it becomes a
        // response with code 401 and the message shown.
        return if (initialResponse.g() == 200 && hasGraphQlError(initialResponse.G(Long.MAX_VALUE)).apply { if (this) Timber.v("401 detected in GraphQL response") })
            initialResponse.F().g(401).n("Unauthorized Error (via GraphQL)").c() ?: initialResponse
        else
            initialResponse
    }

    /**
     * Any exception while reading or parsing the body yields false, so the response is left as it
     * came.
     */
    private fun hasGraphQlError(response: d0_2?): Boolean {
        return try {
            if (response == null) return false
            val inputStreamReader = InputStreamReader(ByteArrayInputStream(response.bytes()))
            inputStreamReader.use {
                val jsonObject = gson.i(it, m_2::class.java)
                jsonObject.s("errors").any { item -> item.e().r("statusCode")?.c() == 401 }
            }
        } catch (t: Exception) {
            Timber.w(t, "Failed to parse GraphQL body")
            false
        }
    }
}

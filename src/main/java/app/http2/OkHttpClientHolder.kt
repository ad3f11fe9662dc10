package app.http2

import okhttp3.OkHttpClient

/**
 * Holds one shared OkHttpClient with default settings, built on first access.
 */
object OkHttpClientHolder {

    val client by lazy {
        OkHttpClient.Builder()
            .build()
    }

}

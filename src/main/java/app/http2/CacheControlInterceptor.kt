package app.http2

import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(
    private val maxAge: Int
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        return originalResponse.newBuilder()
                .removeHeader("pragma")
                .header("cache-control", "private, max-age=$maxAge")
                .build()
    }

}

/*
 * Wraps each adapter from RxJava2CallAdapterFactory in an ErrorTransformingCallAdapter, passing on
 * the pre-call hook (a no-op by default) and the error handler.
 */
package app.network

import java.lang.reflect.Type
import okhttp3.Request
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RetryCallAdapterFactory(
    private val prepareCallHandler: () -> Unit = {},
    private val errorHandler: (Request, Throwable) -> Throwable
) : CallAdapter.Factory() {

    private val rxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? =
        rxJava2CallAdapterFactory.get(returnType, annotations, retrofit)?.let {
            ErrorTransformingCallAdapter<Any>(prepareCallHandler, it as CallAdapter<Any, Any>, errorHandler)
        }
}

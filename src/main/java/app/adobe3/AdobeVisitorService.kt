/*
 * Implements AdobeRepository on the Adobe Identity API. Each token request is wrapped in an RxJava
 * Single whose result comes from a shared callback class, and resetAdobe runs the one-time SDK
 * start. Failures from either the start or an identity callback go to the injected
 * AdobeFailureListener.
 */
package app.adobe3

import app.adobe2.AdobeFailureListener
import app.adobe2.AdobeRepository
import com.adobe.marketing.mobile.AdobeCallbackWithError
import com.adobe.marketing.mobile.AdobeError
import com.adobe.marketing.mobile.Identity
import com.talmetec.library.adobe.AdobeFailureException
import io.reactivex.Single
import io.reactivex.SingleEmitter
import javax.inject.Inject

class AdobeVisitorService @Inject constructor(
    private val adobeInitializer: AdobeInitializer,
    private val adobeFailureListener: AdobeFailureListener
) : AdobeRepository {

    // Initializes the SDK once; failures are reported to the listener and rethrown.
    private val lazyInit: Lazy<Unit> = lazy {
        // If this initializer throws, the Kotlin lazy caches nothing, so a later read of the value
        // runs initialize again.
        try {
            adobeInitializer.initialize()
        } catch (e: AdobeFailureException) {
            adobeFailureListener.onAdobeFailure(e)
            throw e
        }
    }

    override fun fetchToken(): Single<String> =
        Single.create { emitter ->
            Identity.c(IdentityCallback(emitter, adobeFailureListener))
        }

    override fun fetchTokenForBaseUrl(baseUrl: String): Single<String> =
        Single.create { emitter ->
            Identity.appendVisitorInfoForURL(baseUrl, IdentityCallback(emitter, adobeFailureListener))
        }

    override fun resetAdobe() {
        lazyInit.value
    }

    private class IdentityCallback<T : Any> constructor(
        private val emitter: SingleEmitter<T>,
        private val failureListener: AdobeFailureListener
    ) : AdobeCallbackWithError<T> {
        override fun call(value: T) {
            emitter.onSuccess(value)
        }

        /**
         * The Single gets the error before the listener is told, and the exception carries only
         * the SDK error name, with no cause.
         */
        override fun fail(error: AdobeError) {
            val errorName = error.errorName
            val e = AdobeFailureException(errorName)
            emitter.onError(e)
            failureListener.onAdobeFailure(e)
        }
    }

}

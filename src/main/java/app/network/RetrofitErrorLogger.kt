/*
 * Logs every API failure as a warning. Only when a JsonParseException sits somewhere in the cause
 * chain does it report that exception to Firebase, labelled with the API method and correlation
 * id.
 */
package app.network

import com.google.gson.JsonParseException
import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject
import okhttp3.Request
import retrofit2.Invocation
import timber.log.Timber

class RetrofitErrorLogger @Inject constructor(
    private val firebaseEventsTracker: FirebaseEventsTracker
) {
    fun logApiError(
        throwable: Throwable,
        request: Request,
        correlationId: String?
    ) {
        Timber.w(throwable, "Api exception")

        // For example, a call tagged with getUser in com.example.Api yields
        // Api_Call:com.example.Api#getUser, and a call with no Invocation tag yields
        // Api_Call:Unknown.
        val apiCallName = "Api_Call:" + request.tag(
            Invocation::class.java
        )?.let {
            it.method().run {
                "${declaringClass.name}#$name"
            }
        }.orEmpty().ifEmpty { "Unknown" }

        throwable.findJsonParseException()?.let { jsonParseException ->
            firebaseEventsTracker.reportException(jsonParseException, apiCallName, correlationId)
        }
    }

    /**
     * Returns the outermost match in the cause chain. Gson's JsonIOException and
     * JsonSyntaxException are subclasses, so they also count.
     */
    private fun Throwable?.findJsonParseException(): JsonParseException? {
        return when (this) {
            null -> null
            is JsonParseException -> this
            else -> cause.findJsonParseException()
        }
    }
}

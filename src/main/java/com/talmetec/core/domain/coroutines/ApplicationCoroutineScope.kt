/*
 * Gives the app one shared coroutine scope that reports uncaught failures to the events tracker.
 * The supervisor job keeps one failed child from cancelling its siblings or the scope itself.
 * Coroutines start on the main dispatcher unless they switch context.
 */
package com.talmetec.core.domain.coroutines

import androidx.annotation.Keep
import app.firebase.tracking.FirebaseEventsTracker
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers

/**
 * Singleton scoping gives every injection point the same instance, so all callers share one job
 * and handler.
 */
@Singleton
@Keep
class ApplicationCoroutineScope @Inject constructor(
    private val firebaseEventsTracker: FirebaseEventsTracker
) {

    /** The exception handler that forwards any unhandled exceptions to the events tracker. */
    private val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only exceptions that no coroutine handles itself reach this handler, such as those
            // from launch; exceptions from async stay in the returned Deferred.
            firebaseEventsTracker.logError("Encountered an exception on the application scope", exception)
        }
    }

    /** The application-wide coroutine scope, named after this class and using the exception handler above. */
    val coroutineScope: CoroutineScope = CoroutineScope(
        context = SupervisorJob()
            .plus(Dispatchers.Main)
            .plus(CoroutineName(ApplicationCoroutineScope::class.java.simpleName))
            .plus(exceptionHandler)
    )
}

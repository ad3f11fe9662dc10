package app.views

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import app.threading.assertMainThread
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

/**
 * Emits [Unit] on every click of this view; the click listener is cleared when the flow is closed.
 */
internal fun View.clicks() = callbackFlow {

    assertMainThread()

    // This replaces any click listener already set; closing leaves the view with none.
    setOnClickListener { trySend(Unit) }

    awaitClose { setOnClickListener(null) }
}.conflate()

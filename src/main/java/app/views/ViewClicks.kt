package app.views

import android.view.View
import app.channel.awaitClose2
import app.threading.assertMainThread
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.j

/**
 * Emits [Unit] on every click of this view; the click listener is cleared when the flow is closed.
 */
internal fun View.clicks() = callbackFlow {

    assertMainThread()

    // This replaces any click listener already set; closing leaves the view with none.
    setOnClickListener { trySend(Unit) }

    awaitClose2 { setOnClickListener(null) }
}.j()

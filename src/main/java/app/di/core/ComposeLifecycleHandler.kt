/*
 * Composables that pass lifecycle events of the current LifecycleOwner to a callback while they
 * stay in composition. LifecycleEventListener registers an observer inside a DisposableEffect and
 * returns LifecycleObserverDisposable, which removes that observer when the effect is disposed.
 * The other two composables filter the events before calling their handler.
 */
package app.di.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun LifecycleEventListener(eventHandler: (Lifecycle.Event) -> Unit) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on the lifecycle, so a new owner removes the old observer and registers a new one.
    // addObserver replays events up to the current state, so an owner that is already resumed
    // delivers ON_CREATE, ON_START and ON_RESUME at once.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            eventHandler(event)
        }
        lifecycle.addObserver(observer)

        LifecycleObserverDisposable(lifecycle, observer)
    }
}

@Composable
fun LifecycleHandler(eventHandler: (Lifecycle.Event) -> Unit) {
    LifecycleEventListener {
        // Only ON_RESUME and ON_PAUSE reach the handler.
        if (it == Lifecycle.Event.ON_RESUME || it == Lifecycle.Event.ON_PAUSE)
            eventHandler(it)
    }
}

@Composable
fun ResumeLifecycleHandler(eventHandler: (Lifecycle.Event) -> Unit) {
    LifecycleEventListener {
        if (it == Lifecycle.Event.ON_RESUME)
            eventHandler(it)
    }
}

private class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}

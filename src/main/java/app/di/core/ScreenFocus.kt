package app.di.core

import android.app.Activity
import android.app.Application
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.concurrent.TimeUnit

/**
 * Emits the focus state of each focus state change event for the supplied [Activity].
 *
 * When the screen is considered not in focus, e.g., the user can see some type of dialog displayed,
 * on top of the screen.
 */
fun Activity.screenFocusEvents(): Observable<ScreenFocusState> {
    // Each subscription registers its own lifecycle callback. The 75 ms debounce collapses a quick
    // pause/resume pair into the latest state: UNFOCUSED then FOCUSED 20 ms apart emits only
    // FOCUSED.
    return Observable.create<ScreenFocusState> { emitter ->
        this.subscribeActivityFocus(emitter)
    }
        .debounce(75, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Emits the focus state of each focus state change event for the supplied [Fragment].
 *
 * Infers focus from the focus state of the hosting activity.
 */
fun Fragment.screenFocusEvents(): Observable<ScreenFocusState> =
    requireActivity().screenFocusEvents()
        .startWith(ScreenFocusState.FOCUSED)
        .distinctUntilChanged()

/**
 * Subscribes to focus events of the supplied activity. On each focus event, the supplied [emitter]
 * emits a corresponding [ScreenFocusState.FOCUSED] or [ScreenFocusState.UNFOCUSED].
 */
private fun Activity.subscribeActivityFocus(
    emitter: ObservableEmitter<ScreenFocusState>
) {
    val callback = object : Application.ActivityLifecycleCallbacks {

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityResumed(activity: Activity) {
            // Events for other activities in the application are ignored.
            if (activity == this@subscribeActivityFocus) {
                emitter.onNext(ScreenFocusState.FOCUSED)
            }
        }

        override fun onActivityPaused(activity: Activity) {
            if (activity == this@subscribeActivityFocus) {
                emitter.onNext(ScreenFocusState.UNFOCUSED)
            }
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (activity == this@subscribeActivityFocus) {
                // Unregisters on destroy without completing the emitter, so the stream stops
                // emitting but never completes.
                application.unregisterActivityLifecycleCallbacks(this)
            }
        }
    }
    application.registerActivityLifecycleCallbacks(callback)
    // Disposal unregisters the callback, so the application no longer holds a callback that
    // captures this activity.
    emitter.setCancellable { application.unregisterActivityLifecycleCallbacks(callback) }
}

/**
 * Unlike the Fragment version, there is no initial FOCUSED. The first event arrives on the next
 * resume.
 */
fun Activity.focusGained(): Observable<Unit> =
    screenFocusEvents()
        .filter { focusState ->
            focusState == ScreenFocusState.FOCUSED
        }
        .map { Unit }

/**
 * Emits a [Unit] event when the screen is considered focused.
 */
fun Fragment.focusGained(): Observable<Unit> =
    screenFocusEvents()
        .filter { focusState ->
            focusState == ScreenFocusState.FOCUSED
        }
        .map { Unit }

/**
 * Lays the activity content out behind the status bar.
 */
fun Activity.drawUnderStatusBar() {
    // Assignment replaces any other system UI visibility flags instead of adding to them.
    window.decorView.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/**
 * Sets the status bar color, leaving it unchanged when [color] is null.
 */
fun Activity.statusBarColor(color: Int?) {
    if (color != null) {
        window.statusBarColor = color
    }
}

/**
 * Lays the content out behind a fully transparent status bar.
 */
fun Activity.makeStatusBarTransparent() {
    drawUnderStatusBar()
    window.statusBarColor = Color.TRANSPARENT
}

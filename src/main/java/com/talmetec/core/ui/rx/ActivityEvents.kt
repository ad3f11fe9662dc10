package com.talmetec.core.ui.rx

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import io.reactivex.Observable

/**
 * The screen's back presses, while subscribed: the screen hears them instead of closing.
 */
object ActivityEvents {

    fun backPresses(activity: ComponentActivity): Observable<Unit> = Observable.create { emitter ->
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = emitter.onNext(Unit)
        }
        activity.onBackPressedDispatcher.addCallback(activity, callback)
        emitter.setCancellable { callback.remove() }
    }

    /** Taps on the screen's toolbar navigation (its up button). */
    fun navigationClicks(activity: Activity): Observable<Unit> = activity.navigationClicks()

    fun setupToolbar(activity: AppCompatActivity, toolbar: Toolbar, onNavigation: () -> Unit) =
        com.talmetec.core.ui.extensions.setupToolbar(activity, toolbar, onNavigation)
}

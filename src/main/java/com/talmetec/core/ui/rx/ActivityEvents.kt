package com.talmetec.core.ui.rx

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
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
}

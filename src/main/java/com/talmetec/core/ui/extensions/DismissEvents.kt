package com.talmetec.core.ui.extensions

import androidx.activity.ComponentActivity
import com.talmetec.core.ui.rx.ActivityEvents
import io.reactivex.Observable

/**
 * The user dismissing the screen: its back presses.
 */
fun dismissEvents(activity: ComponentActivity): Observable<Unit> = ActivityEvents.backPresses(activity)

/** The screen's back presses, while subscribed. */
fun ComponentActivity.observeBackPressed(): Observable<Unit> = ActivityEvents.backPresses(this)

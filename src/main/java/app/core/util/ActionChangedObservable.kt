package app.core.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import io.reactivex.Observable

/**
 * Emits each broadcast of the given action while subscribed; the receiver is unregistered on
 * dispose.
 */
fun createActionChangedObservable(context: Context, action: String): Observable<Intent> =
    Observable.create { emitter ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                emitter.onNext(intent)
            }
        }
        context.registerReceiver(receiver, IntentFilter(action))
        emitter.setCancellable { context.unregisterReceiver(receiver) }
    }

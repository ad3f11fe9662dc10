package app.rx.playservices

import io.reactivex.c0_2
import io.reactivex.e0_2
import o00.j_2

/**
 * Forwards the result of a Play Services task to the emitter, unless it is already disposed.
 */
class PlayServicesSingle<T>(private val playServicesTask: j_2<T>) : e0_2<T> {
    private fun onSuccess(emitter: c0_2<T>, t: T) {
        // A result that arrives after disposal is dropped instead of being forwarded.
        if (!emitter.isDisposed) {
            emitter.a(t)
        }
    }

    private fun onFailure(emitter: c0_2<T>, e: Exception) {
        if (!emitter.isDisposed) {
            emitter.onError(e)
        }
    }

    /**
     * Success and failure callbacks are both registered on the same task.
     */
    override fun a(emitter: c0_2<T>) {
        playServicesTask
            .g { t: T -> onSuccess(emitter, t) }
            .e { e: Exception -> onFailure(emitter, e) }
    }
}

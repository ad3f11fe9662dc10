/*
 * Keeps two atomic flags behind the ToggleState interface. activate sets the pending flag, and
 * isEnabled reads it. setEnabled swaps the cleanup flag and returns the value it held before.
 * clear logs and then resets both flags to false.
 */
package app.signout

import app.di.singletons2.ToggleState
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import timber.log.Timber

class PendingSignOutDataSource @Inject constructor() : ToggleState {
    private val pendingFlag: AtomicBoolean by lazy { AtomicBoolean(false) }
    private val cleanupFlag: AtomicBoolean by lazy { AtomicBoolean(false) }

    override fun setEnabled(newValue: Boolean): Boolean = cleanupFlag.getAndSet(newValue)
    override fun activate() = pendingFlag.set(true)
    override val isEnabled: Boolean get() = pendingFlag.get()
    override fun clear() {
        Timber.d("PendingSignOutDataSource. clearFlags")
        pendingFlag.set(false)
        cleanupFlag.set(false)
    }
}

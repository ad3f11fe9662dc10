/*
 * Signals consent refreshes through a shared flow that replays its latest value and is seeded with
 * one, so every new observer receives a signal. Observers see emissions debounced by one second,
 * so a quick burst of refresh calls arrives as one.
 */
package app.di.presenter2

import app.comparison2.ChangeNotifier
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce

class ConsentRefreshSignal @Inject constructor() : ChangeNotifier {

    private val refreshSignal = MutableSharedFlow<Unit>(replay = 1).apply { tryEmit(Unit) }

    private fun asFlow(): Flow<Unit> {
        return refreshSignal.asSharedFlow()
    }

    override fun observeChanges(): Flow<Unit> {
        return asFlow().debounce(1000L)
    }

    override suspend fun refresh() {
        refreshSignal.emit(Unit)
    }
}

package app.comparison2

import kotlinx.coroutines.flow.Flow

interface ChangeNotifier {
    suspend fun refresh(): Unit
    /**
     * Each emission carries no data beyond the fact that a change happened.
     */
    fun observeChanges(): Flow<Unit>
}

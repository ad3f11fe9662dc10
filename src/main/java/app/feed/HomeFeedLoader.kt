/*
 * Fetches the home feed from CinemaApi and builds it with HomeMapper.buildHome, returning a Result
 * so callers handle failures without catching.
 */
package app.feed

import app.api.CinemaApi
import app.content2.AccountType
import app.home3.HomeMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeFeedLoader @Inject constructor(
    private val consumers: CinemaApi,
    private val homeFeedFactory: HomeMapper
) {
    /**
     * Runs on Dispatchers.IO; accountType is passed straight to buildHome.
     */
    suspend fun load(accountType: AccountType) = withContext(Dispatchers.IO) {
        // A failed getHomeFeedDao result is rethrown by getOrThrow and captured here.
        runCatching {
            consumers.getHomeFeedDao().getOrThrow()
                .run { homeFeedFactory.buildHome(this, accountType) }
        }
    }
}

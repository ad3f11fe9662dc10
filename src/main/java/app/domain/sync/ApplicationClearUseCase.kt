/*
 * Resets the repository's startup screen count, with the call made on the IO dispatcher.
 */
package app.domain.sync

import app.comparison2.ApplicationRepository
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ApplicationClearUseCase @Inject constructor(
    private val applicationRepository: ApplicationRepository,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Suspends the caller until the reset finishes and returns whatever the repository call
     * returns.
     */
    suspend fun clear() = withContext(dispatcherProvider.io()) {
        applicationRepository.resetStartupScreenCount()
    }
}

/*
 * Raises the repository's startup screen count by one step, with the call made on the IO
 * dispatcher.
 */
package app.domain.sync

import app.comparison2.ApplicationRepository
import concurrency.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext

class ApplicationSyncUseCase @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val applicationRepository: ApplicationRepository
) {

    /**
     * Suspends the caller until the increment finishes and returns whatever the repository call
     * returns.
     */
    suspend fun sync() = withContext(dispatcherProvider.io()) {
        applicationRepository.incrementStartupScreenCount()
    }
}

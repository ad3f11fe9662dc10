/*
 * Starts a fetch-and-activate of remote configuration and returns the provider's Completable with
 * no added scheduling or error handling.
 */
package app.account4

import account.RemoteConfigProvider
import io.reactivex.Completable
import javax.inject.Inject

class ConfigurationRefresher @Inject constructor(
    private val configurationRepository: RemoteConfigProvider,
) {
    fun fetchConfiguration(): Completable = configurationRepository.fetchAndActivate()
}

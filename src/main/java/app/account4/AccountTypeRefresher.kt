/*
 * Runs the injected ChangeNotifier's refresh inside runBlocking, so the calling thread waits until
 * it finishes.
 */
package app.account4

import app.comparison2.ChangeNotifier
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class AccountTypeRefresher @Inject constructor(
    private val accountTypeRepository: ChangeNotifier
) {
    fun refreshAccountType() = runBlocking {
        accountTypeRepository.refresh()
    }
}

/*
 * Passes through the injected notifier's change stream so callers can watch account-type changes.
 */
package app.account4

import app.comparison2.ChangeNotifier
import javax.inject.Inject

class AccountTypeObserver @Inject constructor(
    private val accountTypeRepository: ChangeNotifier
) {
   fun observeAccountType() = accountTypeRepository.observeChanges()
}

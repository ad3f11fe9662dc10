/*
 * Emits a RewardsState whenever connectivity or the account type changes. It re-reads the current
 * account type on each emission and maps it to Offline, Guest or Active.
 */
package restaurant.details

import app.account4.AccountTypeObserver
import app.account4.AccountTypeProvider
import app.gson.AccessLevel
import app.membership4.RewardsState
import app.rewards4.ProductMembershipFinder
import com.talmetec.core.domain.providers.NetworkInformationProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.rx2.asFlow

class AccountStateUseCase @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val getStoredMembershipUseCase: ProductMembershipFinder,
    private val onAccountTypeChangedInteractor: AccountTypeObserver,
    private val networkInformationProvider: NetworkInformationProvider
) {
    suspend fun observeAccountState(): Flow<RewardsState> {
        // startWith puts the current online value first, so combine has a connectivity value
        // without waiting for a change event.
        val isOnline = networkInformationProvider.isOnlineEvents
            .startWith(networkInformationProvider.isOnline).asFlow()

        // combine emits only after both flows have produced a value. The emitted account type is
        // ignored and read again from the provider.
        return isOnline.combine(onAccountTypeChangedInteractor.observeAccountType()) { online, _ ->
            val accountType = getAccountTypeUseCase.getAccountType()
            val membership = getStoredMembershipUseCase.findMealsOrMoviesMembership()
            when {
                // Offline wins over account type, so a guest with no connection gets Offline
                // rather than Guest.
                !online -> RewardsState.Offline
                accountType == AccessLevel.GUEST || accountType == AccessLevel.NONE -> RewardsState.Guest
                else -> RewardsState.Active
            }
        }
    }

    private companion object
}

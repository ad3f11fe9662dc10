/*
 * Loads the order items that arrange the home widgets. It fetches the user state and passes it to
 * the repository's saveUserState call. It returns the homeOrderItem list from a successful Result,
 * or a fixed default list when that Result holds an exception.
 */
package app.membership4

import app.content2.HomeOrderItem
import app.records.UserStateProvider
import javax.inject.Inject

class HomeOrderUseCase @Inject constructor(
    private val contentRepository: account.CustomerInfoRepository,
    private val getUserStateUseCase: UserStateProvider
) {

    companion object {
        /**
         * Fallback order, used only when the repository Result fails. A lower standardOrder sorts
         * first, and "money" is the only entry with a promotedOrder (48 instead of 50).
         */
        private val defaultOrderItems = listOf(
            HomeOrderItem(
                widgetId = "membership-rewards",
                standardOrder = 0,
                promotedOrder = null,
            ),
            HomeOrderItem(
                widgetId = "previous-quotes",
                standardOrder = 10,
                promotedOrder = null,
            ),
            HomeOrderItem(
                widgetId = "cross-sell",
                standardOrder = 11,
                promotedOrder = null,
            ),
            HomeOrderItem(
                widgetId = "product-carousel",
                standardOrder = 20,
                promotedOrder = null,
            ),
            HomeOrderItem(
                widgetId = "rewards-shortcut",
                standardOrder = 30,
                promotedOrder = null,
            ),
            HomeOrderItem(
                widgetId = "product-grid",
                standardOrder = 31,
                promotedOrder = null,
            ),
            HomeOrderItem(
                widgetId = "money",
                standardOrder = 50,
                promotedOrder = 48,
            )
        )
    }

    suspend fun loadOrderItems(): List<HomeOrderItem> {
        val accountType = getUserStateUseCase.fetchUserState()

        return contentRepository.saveUserState(accountType).let {
            // A failure is never rethrown here: any exception yields the defaults, so getOrThrow
            // runs only on success.
            it.exceptionOrNull()?.let { defaultOrderItems } ?: it.getOrThrow().homeOrderItem
        }
    }
}

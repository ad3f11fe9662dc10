/*
 * Drives the reward how-to screen: loadDefinition looks up the definition for a product among the
 * registry's secondRoutes and shows it in the view. After that, button clicks either open the
 * screen named by screenId or, for "COFFEE", go through the restricted-area guard, and dismiss
 * clicks close the view. Each of these interactions is reported to analytics with the definition's
 * analyticsId. A failed lookup is logged and closes the screen.
 */
package app.rewards.howto

import app.analytics.rewards.HowToUseEvents
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.core.wiring.UiContractsHolder
import app.events.ProductPurchaseNavigator
import app.logging.AppLogger
import app.model.category.PartnerCategory
import io.reactivex.Single
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import app.navigation2.CoreNavigator
import rewardtype.RewardType
import timber.log.Timber

class RewardHowToPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    private val navigator: CoreNavigator,
    private val logger: AppLogger,
    private val restrictedAreaNavigationGuard: ProductPurchaseNavigator,
    private val analytics: HowToUseEvents,
    private val uiContractCollectionProvider: UiContractsHolder
) : MvpBasePresenter<RewardHowToView>(rxHelperFactory) {

    /**
     * Takes the first secondRoutes entry with this productId, so duplicates resolve to the
     * earliest; gives an empty Optional when none match.
     */
    private fun findDefinitionByProductId(productId: Int): Optional<RewardDetailsHowToDefinition> =
        uiContractCollectionProvider.registry.extensionProvider.secondRoutes
            .let { list ->
                Optional.ofNullable(list.firstOrNull { it.productId == productId })
            }

    /**
     * Turns a missing definition into an IllegalArgumentException on the Single's error path
     * instead of a null value.
     */
    private fun createDefinitionSingle(productId: Int): Single<RewardDetailsHowToDefinition> =
        Single.create { emitter ->
            findDefinitionByProductId(productId).run {
                when {
                    isPresent -> emitter.onSuccess(get())
                    else -> emitter.onError(
                        IllegalArgumentException("Could not find rewards how to UI description of product $productId")
                    )
                }
            }
        }

    private fun checkRestrictedArea() {
        // runBlocking holds the calling thread until navigateIfAllowed finishes; if allowed,
        // rewards open for the first firstRoutes entry with productId ElsaRen, or nothing happens
        // if there is none.
        runBlocking {
            restrictedAreaNavigationGuard.navigateIfAllowed(
                PartnerCategory.ElsaRen,
                {
                    uiContractCollectionProvider.registry.extensionProvider.firstRoutes.firstOrNull {
                        it.productId == RewardType.ElsaRen
                    }?.apply {
                        navigator.openRewards(rewardNavigator)
                    }
                }
            )
        }
    }

    fun loadDefinition(view: RewardHowToView, productId: Int) {
        attach2(view)
        createDefinitionSingle(productId).autoDisposeSubscribeSingleWithError(
            {
                it.run {
                    analytics.showScreen(analyticsId)

                    view.showDefinition(this)

                    view.buttonClicks.autoDisposeSubscribeObservable {
                        analytics.trackGoTo(analyticsId)
                        // Only the exact id "COFFEE" takes the guarded path; every other id opens
                        // directly.
                        if (screenId == "COFFEE") {
                            checkRestrictedArea()
                        } else {
                            navigator.openScreenById(screenId)
                        }
                    }

                    view.dismissClicks.autoDisposeSubscribeObservable {
                        analytics.trackClose(analyticsId)
                        view.close()
                    }
                }
            },
            {
                Timber.e(it)
                logger.log("Error getting rewards definition", it)
                view.close()
            }
        )
    }
}

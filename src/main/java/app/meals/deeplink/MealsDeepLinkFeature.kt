/*
 * Routes meals deep links. The injected feature creates one MealsDeepLinkHandler gate per activity
 * and intent, and it resolves raw URLs against MealsDeepLinkRegistry. The gate reads the
 * ScreenName stored in the DEEP_LINK_TYPE intent extra, and both isEnabled and canOpen go through
 * applyDeepLinkPredicate. When the app state allows it, canOpen dispatches to handleDeepLink,
 * which opens the matching screen in one of three ways: a lazily created meals navigator, a direct
 * MainActivity intent for HOME, or the purchase guard for the membership card.
 */
package app.meals.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.account4.AccountTypeProvider
import app.deeplink2.DeepLinkParams
import app.deeplink2.DeepLinkUtils
import app.deeplink2.IntentDeepLinkParams
import app.events.ProductPurchaseNavigator
import app.firebase.tracking.FirebaseEventsTracker
import app.meals2.DeepLinkParser
import app.meals2.MealsTrackingKey
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator
import com.talmetec.core.ui.feature.main.MainActivity
import kotlinx.coroutines.runBlocking
import meals.deeplink.MealsDeepLinkRegistry
import meals.deeplink.ScreenName
import meals.navigation.MealsBaseNavigator
import meals.navigation.MealsNavigatorFactory
import javax.inject.Inject
import navigation2.ActivityRouter
import navigation2.AppNavigation
import navigation2.AppNavigation.DeepLinkAppState
import navigation2.DeepLinkGate

class MealsDeepLinkFeature @Inject constructor(
    private val getAccountTypeUseCase: AccountTypeProvider,
    private val mealsNavigatorFactory: MealsNavigatorFactory,
    private val mealsDeeplinkHandler: DeepLinkParser
) : AppNavigation {

    class MealsDeepLinkHandler(
        private val activity: Activity,
        private val coreNavigator: CoreNavigator,
        private val intent: Intent,
        private val getAccountTypeUseCase: AccountTypeProvider,
        private val mealsNavigatorFactory: MealsNavigatorFactory,
        private val mealsDeeplinkHandler: DeepLinkParser,
    ) : DeepLinkGate {

        private val restrictedAreaNavigationGuard =
            ProductPurchaseNavigator(coreNavigator, getAccountTypeUseCase)

        /**
         * The navigator is built on first use and then reused. The HOME branch never touches it,
         * so a HOME link never creates one.
         */
        private val navigatorLazy = lazy {
            mealsNavigatorFactory.create(activity, coreNavigator)
        }

        /**
         * True only when the intent is a deep link whose type extra is HOME. Any other screen, a
         * missing extra or an ordinary intent gives false.
         */
        override val isEnabled: Boolean get() {
            return applyDeepLinkPredicate { deepLinkData ->
                deepLinkData.type == ScreenName.HOME
            }
        }

        override fun canOpen(deepLinkAppState: DeepLinkAppState): Boolean {
            return when (deepLinkAppState) {
                // When startup does not pass through home, nothing is opened and the gate
                // declines.
                DeepLinkAppState.USER_NOT_SENT_HOME_DURING_STARTUP -> {
                    false
                }
                DeepLinkAppState.USER_ALREADY_IN_APP_OR_SENT_TO_HOME -> {
                    // The lambda returns true whatever handleDeepLink reports. Once a ScreenName
                    // is found, the gate's answer does not depend on whether, for example,
                    // restaurantId was present.
                    applyDeepLinkPredicate {
                        handleDeepLink(restrictedAreaNavigationGuard, it)
                        true
                    }
                }
            }
        }

        private fun getNavigator(): MealsBaseNavigator = navigatorLazy.value

        private fun handleDeepLink(
            restrictedAreaNavigationGuard: ProductPurchaseNavigator,
            deepLinkData: DeepLinkParams<ScreenName>
        ): Boolean {
            // The when is exhaustive over ScreenName with no else branch, so each new screen name
            // needs a branch here.
            return when (deepLinkData.type) {
                ScreenName.RESTAURANT_DETAILS -> handleRestaurantDetails(deepLinkData)
                ScreenName.HOME -> {
                    val service = mealsDeeplinkHandler.getServiceParam(deepLinkData)
                    openRewardsMeals(activity, service)
                    true
                }
                ScreenName.MEMBERSHIP_CARD -> {
                    // runBlocking holds the calling thread until the guard finishes. The cart
                    // opens only through the destination lambda, which the guard decides whether
                    // to run.
                    runBlocking {
                        restrictedAreaNavigationGuard.navigateIfAllowed(
                            type = PartnerCategory.Meals,
                            destination = { getNavigator().openCart() },
                            product = MealsTrackingKey
                        )
                    }
                    true
                }
                ScreenName.SEARCH -> {
                    // Both the q text and the service name are read from the same link, and the
                    // name is turned into a service type before the search starts.
                    val value = deepLinkData.getValue("q")
                    val serviceType =
                        mealsDeeplinkHandler.getServiceParam(deepLinkData)
                    getNavigator().launchRestaurantSearch(
                        searchQuery = value,
                        serviceType = mealsDeeplinkHandler.serviceTypeFromName(serviceType)
                    )
                    true
                }
                ScreenName.FIND_OUT_MORE -> {
                    getNavigator().openRestaurantList()
                    true
                }
                ScreenName.CAFFE_NERO_CODE -> {
                    getNavigator().openCoffeeHome()
                    true
                }
                ScreenName.COFFEE_FIND_OUT_MORE -> {
                    getNavigator().openCoffeeFindOutMore()
                    true
                }
            }
        }

        /**
         * Example: with restaurantId=42, the service type is resolved from the service parameter
         * and 42, then details for 42 open and true is returned. With no restaurantId, nothing
         * opens and the result is false.
         */
        private fun handleRestaurantDetails(deepLinkData: DeepLinkParams<ScreenName>): Boolean {
            val value1 = deepLinkData.getValue("restaurantId")
            value1?.let { guid ->
                val serviceType = mealsDeeplinkHandler.resolveServiceType(
                    mealsDeeplinkHandler.getServiceParam(deepLinkData),
                    guid
                )
                mealsDeeplinkHandler.parseUserLocation(deepLinkData.getValue("location"))
                getNavigator().restaurantDetails(
                    restaurantId = guid,
                    serviceType = serviceType
                )
            }
            return value1 != null
        }

        /**
         * Returns false without calling func when the intent is not a deep link, or when its
         * DEEP_LINK_TYPE extra is missing or is not a ScreenName. Otherwise it wraps the intent
         * with that type and returns func's answer.
         */
        private fun applyDeepLinkPredicate(func: (IntentDeepLinkParams<ScreenName>) -> Boolean) =
            if (intent != null && IntentDeepLinkParams.isDeepLink(intent)) {
                (intent.getSerializableExtra("DEEP_LINK_TYPE") as? ScreenName)
                    ?.let { type -> IntentDeepLinkParams(intent, type) }
                    ?.let(func)
                    ?: false
            } else {
                false
            }

        /**
         * Opens the REWARDS section of MainActivity instead of a meals navigator screen. It sets
         * the meals flag and passes the service type resolved from a service name that may be
         * null.
         */
        private fun openRewardsMeals(context: Context, service: String?) {
            context.startActivity(MainActivity.newIntent(context, "REWARDS").apply {
                putExtra("REWARDS SHOW MEALS", true)
                putExtra("service_type", mealsDeeplinkHandler.serviceTypeFromName(service))
            })
        }
    }

    /**
     * Builds a new gate on each call, binding this activity and intent to the collaborators
     * injected into the feature.
     */
    override fun createDeepLinkGate(
        activity: Activity,
        coreNavigator: CoreNavigator,
        intent: Intent,
        firebaseEventsTracker: FirebaseEventsTracker
    ): DeepLinkGate = MealsDeepLinkHandler(
        activity,
        coreNavigator,
        intent,
        getAccountTypeUseCase = getAccountTypeUseCase,
        mealsNavigatorFactory = mealsNavigatorFactory,
        mealsDeeplinkHandler = mealsDeeplinkHandler
    )

    /**
     * Creates a fresh registry on every call and returns whatever router DeepLinkUtils builds for
     * the URL, or null.
     */
    override fun resolveUrl(url: String): ActivityRouter? =
        DeepLinkUtils.createHandler(url, MealsDeepLinkRegistry())
}

/*
 * Turns meals screen requests into navigation for the host activity. It implements
 * MealsBaseNavigator and delegates every CoreNavigator member it does not override to the injected
 * coreNavigator, which supplies viewUrl and openWebView. Most destinations go through
 * startNavGraph, which starts a NavGraphActivity for a graph and destination ID with an optional
 * argument bundle. Phone calls are routed through a ContactDialog confirmation. Restaurant hours
 * open a separate activity. Restaurant opening is handed to a ProductPurchaseNavigator gate.
 */
package meals.navigation

import android.app.Activity
import android.os.Bundle
import app.account4.AccountTypeProvider
import app.config4.DestinationResIds
import app.config4.NavGraphResIds
import app.config4.TextResIds
import app.events.ProductPurchaseNavigator
import app.meals2.MealsTrackingKey
import app.model.category.PartnerCategory
import app.navigation2.CoreNavigator
import app.restaurant.details.RestaurantDetailsArgs
import com.talmetec.core.ui.NavGraphActivity
import com.talmetec.meals.feature.exclusions.ui.RestaurantExclusionsActivity
import com.talmetec.meals.ui.common.model.main.ServiceType
import valdeno.ValdeNoFormFragmentArgs
import meals.search2.SearchRoute
import restaurant.availability.DialerIntents
import javax.inject.Inject

@Suppress("TooManyFunctions")
class MealsBaseNavigatorImpl @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator,
    private val getAccountTypeUseCase: AccountTypeProvider,
): MealsBaseNavigator,
    CoreNavigator by coreNavigator {
    /**
     * This is built lazily on the first openRestaurantAsync call. It reuses the same coreNavigator
     * and account-type provider that this class receives.
     */
    private val productPurchaseNavigator: ProductPurchaseNavigator by lazy {
        ProductPurchaseNavigator(coreNavigator, getAccountTypeUseCase)
    }

    override fun openCart() =
        startNavGraph(NavGraphResIds.mainNavGraph, DestinationResIds.cartDestination)

    /**
     * This is the only destination here that uses the secondary nav graph. All the others target
     * the main graph.
     */
    override fun openMealsHome() {
        startNavGraph(NavGraphResIds.secondaryNavGraph, DestinationResIds.mealsHomeDestination)
    }

    override fun openCheckout() =
        startNavGraph(NavGraphResIds.mainNavGraph, DestinationResIds.checkoutDestination)

    override fun openRestaurantList() =
        startNavGraph(
            navGraphResId = NavGraphResIds.mainNavGraph,
            destinationId = DestinationResIds.restaurantListDestination
        )

    /**
     * The voucher code is formatted into a string resource, and the result is passed to the
     * delegated viewUrl.
     */
    override fun applyVoucher(voucherCode: String) =
        viewUrl(activity.getString(TextResIds.voucherApplyMessage, voucherCode))

    override fun callPhoneNumber(phoneNumber: String) {
        val intent = DialerIntents.dialIntent(phoneNumber = phoneNumber)
        // The dial intent is not started here. It only runs if the user presses the dialog's
        // button.
        ContactDialog(activity, intent, ContactDialog.ContactType.CALL).show()
    }

    override fun openWebLink(webLinkType: MealsBaseNavigator.MealsScreenTitle, maskCode: String?) {
        // A non-null maskCode is passed as a format argument to the title's string resource. When
        // it is null, the resource is read without arguments.
        maskCode?.let {
            openWebView(activity.getString(webLinkType.stringResId, it))
        } ?: openWebView(activity.getString(webLinkType.stringResId))
    }

    override fun linkMembership(partnerId: String, membershipId: String) =
        viewUrl(activity.getString(TextResIds.membershipLinkMessage, partnerId, membershipId))

    /**
     * This does not pop the current activity's stack. It starts a new NavGraphActivity aimed at
     * the dedicated pop-back-stack destination.
     */
    override fun popBackStack() =
        startNavGraph(
            navGraphResId = NavGraphResIds.mainNavGraph,
            destinationId = DestinationResIds.popBackStackDestination
        )

    /**
     * A null searchQuery is handed to the route builder as is, and the built route travels as the
     * argument bundle.
     */
    override fun launchRestaurantSearch(searchQuery: String?, serviceType: ServiceType) =
        startNavGraph(
            navGraphResId = NavGraphResIds.mainNavGraph,
            destinationId = DestinationResIds.searchDestination,
            args = SearchRoute.Builder(serviceType)
                .withSearchQuery(searchQuery)
                .build()
                .toBundle()
        )

    override fun restaurantDetails(restaurantId: String, serviceType: ServiceType) =
        startNavGraph(
            navGraphResId = NavGraphResIds.mainNavGraph,
            destinationId = DestinationResIds.restaurantDetailsDestination,
            args = RestaurantDetailsArgs.Builder(
                restaurantId,
                serviceType
            ).build().toBundle()
        )

    override fun openHomeDashboard() =
        startNavGraph(
            navGraphResId = NavGraphResIds.mainNavGraph,
            destinationId = DestinationResIds.homeDashboardDestination
        )

    /**
     * The navigation is wrapped in a lambda and handed to navigateIfAllowed with the Meals
     * category and MealsTrackingKey. Whether and when it runs is decided by that call.
     */
    override suspend fun openRestaurantAsync(restaurantId: String, restaurantName: String) =
        productPurchaseNavigator.navigateIfAllowed(PartnerCategory.Meals, {
            // Both parameters are non-null Strings, so only emptiness matters here. An id of ""
            // falls back to the cart. A non-empty id and name open the diners-count screen with
            // both as arguments.
            if (restaurantId.isNullOrEmpty() || restaurantName.isNullOrEmpty()) {
                startNavGraph(
                    navGraphResId = NavGraphResIds.mainNavGraph,
                    destinationId = DestinationResIds.cartDestination
                )
            } else {
                startNavGraph(
                    navGraphResId = NavGraphResIds.mainNavGraph,
                    destinationId = DestinationResIds.dinersCountDestination,
                    args = ValdeNoFormFragmentArgs
                        .Builder(
                            restaurantId,
                            restaurantName
                        ).build()
                        .toBundle()
                )
            }
        }, MealsTrackingKey)

    override fun openMealsHub() =
        startNavGraph(
            navGraphResId = NavGraphResIds.mainNavGraph,
            destinationId = DestinationResIds.mealsHubDestination
        )

    /**
     * This screen is a standalone activity rather than a nav graph destination. The parameter
     * order is name first, then id.
     */
    override fun openRestaurantHours(restaurantName: String, restaurantId: String) {
        activity.startActivity(
            RestaurantExclusionsActivity.createIntent(
                context = activity,
                restaurantName = restaurantName,
                restaurantId = restaurantId
            )
        )
    }

    override fun openCoffeeHome() =
        startNavGraph(NavGraphResIds.mainNavGraph, DestinationResIds.coffeeHomeDestination)

    override fun openCoffeeFindOutMore() =
        startNavGraph(NavGraphResIds.mainNavGraph, DestinationResIds.coffeeFindOutMoreDestination)

    /**
     * The args parameter defaults to null, so destinations that need no arguments pass nothing.
     */
    private fun startNavGraph(navGraphResId: Int, destinationId: Int, args: Bundle? = null) =
        activity.startActivity(
            NavGraphActivity.createIntent(activity, navGraphResId, destinationId, args)
        )
}

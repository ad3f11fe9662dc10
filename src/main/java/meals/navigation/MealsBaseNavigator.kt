/*
 * Declares the meals navigation contract on top of CoreNavigator: cart, checkout, home, search,
 * restaurant, coffee and web link destinations. Callers get defaults for some parameters, and one
 * entry suspends.
 */
package meals.navigation

import com.talmetec.meals.ui.common.model.main.ServiceType
import app.navigation2.CoreNavigator

interface MealsBaseNavigator : CoreNavigator {
    fun openCart()
    fun openMealsHome()
    fun openCheckout()
    fun openRestaurantList()
    fun applyVoucher(voucherCode: String)
    fun callPhoneNumber(phoneNumber: String)
    fun openWebLink(webLinkType: MealsScreenTitle, maskCode: String?)
    fun linkMembership(partnerId: String, membershipId: String)
    fun popBackStack()
    /**
     * Without a query the search opens with null, but a service type must always be given.
     */
    fun launchRestaurantSearch(searchQuery: String? = null, serviceType: ServiceType)
    /**
     * Callers that omit the service type get DINE_OUT.
     */
    fun restaurantDetails(restaurantId : String, serviceType: ServiceType = ServiceType.DINE_OUT)
    fun openHomeDashboard()
    /**
     * Suspends, so it can only be called from a coroutine.
     */
    suspend fun openRestaurantAsync(restaurantId: String, restaurantName: String)
    fun openMealsHub()
    fun openRestaurantHours(restaurantName: String, restaurantId: String)
    fun openCoffeeHome()
    fun openCoffeeFindOutMore()

    /**
     * Holds the string resource used as a web link screen's title; DefaultScreenTitle is the only
     * case.
     */
    sealed class MealsScreenTitle(val stringResId: Int) {
        object DefaultScreenTitle : MealsScreenTitle(R.string.default_title)
    }
}

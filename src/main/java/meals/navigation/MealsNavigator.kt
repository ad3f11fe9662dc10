/*
 * Adds fragment-level destinations, dialling and rewards to the base meals navigator and close
 * navigator. FragmentMealsNavigator implements it for a single fragment.
 */
package meals.navigation

import com.talmetec.meals.ui.common.model.main.ServiceType
import app.navigation2.CloseNavigator

interface MealsNavigator : MealsBaseNavigator, CloseNavigator {
    fun openRestaurantMenu(restaurantId: String, restaurantName: String)
    fun openRewardsMeals(serviceType: ServiceType)
    fun goBack2()
    fun openRestaurantOffers(restaurantId: String, restaurantName: String)
    fun openMemberCard(restaurantId: String, restaurantName: String, dinersCount: Int)
    fun dialPhone(phoneNumber: String)
    fun openLocationSearch()
}

/*
 * Routes meals screens from one fragment: its own destinations go through the fragment's
 * NavController, rewards open MainActivity, dialling starts an activity, and exit and close go to
 * the close navigator. Every MealsBaseNavigator method is delegated to the injected base
 * navigator. So popBackStack in goBack2 runs there, not here. Each NavController call needs the
 * fragment to be hosted in a navigation graph.
 */
package meals.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.meals.carousel.MealsHomeFragment
import com.talmetec.core.ui.feature.main.MainActivity
import com.talmetec.meals.ui.common.model.main.ServiceType
import membercard.MemberCardFragmentArgs
import velratra.RestaurantOffersFragmentArgs
import javax.inject.Inject
import app.navigation2.CloseNavigator
import restaurant.availability.DialerIntents
import restaurantmenu.RestaurantMenuFragmentArgs

class FragmentMealsNavigator @Inject constructor(private val fragment: Fragment,
                                                 private val mealsNavigator: MealsBaseNavigator,
                                                 private val jetPackCommonNavigator: CloseNavigator) : MealsNavigator, MealsBaseNavigator by mealsNavigator {
    override fun openRestaurantMenu(restaurantId: String,restaurantName:String) {
        fragment.findNavController().navigate(
            R.id.restaurant_menu,
            RestaurantMenuFragmentArgs.Builder(restaurantId, restaurantName).build().toBundle()
        )
    }

    override fun openRewardsMeals(serviceType: ServiceType) {
        // requireContext throws if the fragment is detached; the "REWARDS" intent carries a flag
        // to show meals and the chosen service type.
        fragment.requireContext().startActivity(MainActivity.newIntent(fragment.requireContext(), "REWARDS").apply {
            putExtra("REWARDS SHOW MEALS", true)
            putExtra("service_type", serviceType)
        })
    }

    override fun goBack2() {
     // On the meals home screen the base navigator pops the back stack; any other fragment is sent
     // to meals home instead.
     if(fragment is MealsHomeFragment){
         popBackStack()
     }else{
         fragment.findNavController().navigate(R.id.meals_home_action)
     }
    }

    override fun openRestaurantOffers(restaurantId: String, restaurantName: String) {
        fragment.findNavController().navigate(
            R.id.restaurant_offers,
            RestaurantOffersFragmentArgs.Builder(restaurantId, restaurantName).build().toBundle()
        )
    }

    override fun exit() {
        jetPackCommonNavigator.exit()
    }

    override fun close() {
        jetPackCommonNavigator.close()
    }

    /**
     * The member card arguments take the diners count first, then the restaurant id and name, and
     * go to the diners count form destination.
     */
    override fun openMemberCard(restaurantId: String, restaurantName: String, dinersCount: Int) {
        fragment.findNavController().navigate(
            R.id.diners_count_form,
            MemberCardFragmentArgs.MemberCardFragmentArgsBuilder(dinersCount, restaurantId, restaurantName).build().toBundle()
        )
    }

    override fun dialPhone(phoneNumber: String) {
        fragment.startActivity(DialerIntents.dialIntent(phoneNumber))
    }

    override fun openLocationSearch() {
        fragment.findNavController().navigate(R.id.location_search)
    }
}

/*
 * Screen contract the presenter drives. It sets the title and filter visibility, shows restaurants
 * with the user location and display mode, shows loading or empty states, scrolls to a restaurant
 * and opens one. Restaurant taps arrive as an Observable stream.
 */
package app.meals.carousel

import app.core.mvp.ScreenCloser
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType
import io.reactivex.Observable

interface DineOutView : ScreenCloser {

    fun setTitle(title: LocationSelection)

    fun setFilterVisible(shouldShow: Boolean)

    fun showRestaurants(dineOutRestaurants: List<DineOutState.DineOut>, userLocation: UserLocation?, displayMode: DisplayMode)

    fun setDisplayMode(displayMode: DisplayMode)

    fun restaurantClicks(): Observable<RestaurantEvent>

    fun scrollToRestaurant(index: Int)

    fun openRestaurant(selectedRestaurantId: String, serviceType: ServiceType)

    fun showLoading()

    fun showEmptyState()
}

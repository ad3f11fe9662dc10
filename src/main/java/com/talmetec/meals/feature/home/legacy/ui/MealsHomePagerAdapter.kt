/*
 * Supplies a ViewPager with a restaurant page and a pizza delivery page, each inflated once and
 * handed back on every instantiation. Callers push data through setDineOutRestaurants, or
 * refreshDineOut to rebind what was stored, and each state is bound to the single restaurant
 * binding. Depending on the view state, that binding's list, map pins, carousel or error header
 * are filled. Page count and titles come from restaurantServices, which is the stored dine-out
 * states plus one pizza entry. As a lifecycle observer it forwards events to MapViewManager, and
 * every user action leaves through clickListener as a RestaurantEvent.
 */
package com.talmetec.meals.feature.home.legacy.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import view.binding.ViewBindingDelegates
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.ui.common.model.main.ServiceType
import com.talmetec.meals.ui.feature.home.map.MealsMapView
import databinding.ViewMealsHomePizzaDeliveryBinding
import app.binding.ViewMealsHomeRestaurantsBinding
import app.image.ImageLoader
import app.meals.carousel.DisplayMode
import app.meals.carousel.MapViewManager
import app.meals.carousel.MealsMapViewCarouselRecyclerViewAdapter as MealsMapCarouselAdapter
import app.meals.carousel.RestaurantAdapter
import app.meals.carousel.RestaurantEvent
import app.meals.carousel.DineOutState as RestaurantServices
import app.meals.carousel.ViewState as RestaurantsViewState
import resources.R
import app.meals.pins.RestaurantPin
import app.geo.LatLong
import com.google.android.gms.maps.model.LatLng
import app.view.events.clicks

class MealsHomePagerAdapter(
    private val context: Context,
    private val clickListener: (RestaurantEvent) -> Unit,
    private val viewPager: ViewPager,
    imageLoader: ImageLoader,
    private val childFragmentManager: FragmentManager,
) : PagerAdapter(), LifecycleObserver {

    /**
     * Starts with one DineOut entry in the Empty view state, so before any data arrives getCount
     * returns 2 and position 0 is the restaurant page.
     */
    private var restaurants: List<RestaurantServices> = listOf(RestaurantServices.DineOut(viewState = RestaurantsViewState.Empty))
    private var userLocation: UserLocation? = null
    private var pizzaDeliveryState: RestaurantServices.Empty = RestaurantServices.Empty
    /**
     * Recomputed on every read from the dine-out states followed by the one pizza entry, so with
     * one DineOut state, index 0 is restaurants and index 1 is pizza delivery.
     */
    private val restaurantServices: List<RestaurantServices> get() = restaurants + pizzaDeliveryState

    private var dineOutAdapter = RestaurantAdapter(context, clickListener, imageLoader, ServiceType.DINE_OUT)
    private var mapCarouselAdapter = MealsMapCarouselAdapter(context, clickListener, imageLoader, ServiceType.DINE_OUT)

    /**
     * Inflated against viewPager without attaching, because setupRecycler adds the root to the
     * pager's container later; every DineOut position reuses this one binding.
     */
    private val dineOutViewBinding: ViewMealsHomeRestaurantsBinding by ViewBindingDelegates.viewBinding {
        ViewMealsHomeRestaurantsBinding.inflate(LayoutInflater.from(context), viewPager, false)
    }
    private val pizzaDeliveryViewBinding: ViewMealsHomePizzaDeliveryBinding by ViewBindingDelegates.viewBinding {
        ViewMealsHomePizzaDeliveryBinding.inflate(LayoutInflater.from(context), viewPager, false)
    }

    /**
     * Lists only the restaurant binding, so scheduleMapRefresh, clearMaps, saveMapState and
     * onLowMemory each reach one map, and 0 is the only index bindings accepts.
     */
    private val bindings = listOf(dineOutViewBinding)

    private val mapLifecycleHelper = MapViewManager()

    /**
     * Reads dineOutViewBinding, so it must come after that property's declaration; the map is
     * registered with the helper under tab 0.
     */
    init {
        mapLifecycleHelper.register(0, dineOutViewBinding.map)
        dineOutViewBinding.footerBinding.root.setOnClickListener { view ->
            onDineOutButtonClick(view)
        }
    }

    /**
     * Posts delayed map refreshes on the main thread, and pendingRunnables keeps each posted
     * Runnable so cancelPendingRunnables can remove them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var pendingRunnables = ArrayList<Runnable>()

    private fun updateMap(
        mealsMapView: MealsMapView,
        mapRestaurantPins: List<RestaurantPin>,
        userLocation: UserLocation?,
        serviceType: ServiceType,
        currentTabIndex: Int,
        shouldCheckForPins: Boolean = false
    ) {
        // Pushes pins and location to the map and routes pin taps out as MapPinClicked. The
        // visibility listener is set only when shouldCheckForPins is true; with the default false,
        // any earlier listener is replaced by null.
        mealsMapView.updatePins(mapRestaurantPins, userLocation, serviceType)
        mealsMapView.requestMyLocation()

        mealsMapView.restaurantPinClickListener = { restaurantId, pinName, pinServiceType ->
            clickListener(RestaurantEvent.MapPinClicked(restaurantId = restaurantId, name = pinName, serviceType = pinServiceType))
        }

        mealsMapView.anyPinVisibleListener = when (shouldCheckForPins) {
            true -> {
                { isVisible -> clickListener(RestaurantEvent.OnMapPinVisible(isVisible)) }
            }
            false -> null
        }

        // The map is only refreshed when it belongs to the tab currently shown and has pins, since
        // framing no pins throws.
        if (currentTabIndex == serviceType.toCode() && mapRestaurantPins.isNotEmpty()) {
            // The same toCode value that was compared with the tab index is used as the index into
            // bindings inside scheduleMapRefresh.
            scheduleMapRefresh(serviceType.toCode())
        }
    }

    private fun ViewMealsHomeRestaurantsBinding.bindEmptyStateClick(viewEvent: RestaurantEvent) {
        // Header taps emit the event chosen by bindRestaurantsState for the failure kind: Back,
        // Open or Cancel.
        header.button.clicks().subscribe { emitViewEvent(viewEvent) }
    }

    private fun emitViewEvent(viewEvent: RestaurantEvent) {
        clickListener(viewEvent)
    }

    private fun ViewMealsHomeRestaurantsBinding.bindFabClick(serviceType: ServiceType) {
        // The floating button always asks for MapMode for the given service type.
        fab.clicks().subscribe { emitServiceClick(serviceType) }
    }

    private fun emitServiceClick(serviceType: ServiceType) {
        clickListener(RestaurantEvent.ChangeRestaurantsDisplayMode(displayMode = DisplayMode.MapMode, serviceType = serviceType))
    }

    private fun bindDineOutRestaurant(
        dineOutRestaurant: RestaurantServices.DineOut,
        binding: ViewMealsHomeRestaurantsBinding,
        userLocation: UserLocation?,
        displayMode: DisplayMode,
        currentTabIndex: Int
    ) {
        when (val viewState = dineOutRestaurant.viewState) {
            is RestaurantsViewState.Loading -> {
                with(binding.scrollContent) {
                    footer.text = context.getString(R.string.loading)
                    title.text = context.getString(R.string.loading_title)
                }
                binding.showNoRestaurants()
            }
            RestaurantsViewState.Empty -> {
                binding.showLoading()
            }
            is RestaurantsViewState.Error -> {
                bindRestaurantsState(binding, viewState.failure)
                binding.showLocationNotFound()
            }
            is RestaurantsViewState.RestaurantResults -> {
                binding.bindFabClick(ServiceType.DINE_OUT)
                // The pins come from the same list that selectPin looks the tapped pin up in.
                val pins = viewState.allRestaurants.map {
                    with(it.coordinates) { RestaurantPin(it.id, it.title, LatLong(latitude, longitude), lazy { LatLng(latitude.toDouble(), longitude.toDouble()) }) }
                }
                // Called with shouldCheckForPins left at false, so this path installs no
                // visibility listener.
                updateMap(binding.map, pins, userLocation, ServiceType.DINE_OUT, currentTabIndex)
                // The list holds only restaurants within radius, while the carousel takes the
                // first 10 of all restaurants; selectPin later rebuilds the carousel from the
                // within-radius list instead.
                dineOutAdapter.setItems(viewState.restaurantsWithinRadius)
                mapCarouselAdapter.submitList(viewState.allRestaurants.take(10))
                binding.pager.smoothScrollToPosition(0)
                // Passes 0 as this page's own tab index, so in MapMode the cluster manager is
                // reinitialised only when currentTabIndex is 0.
                bindDisplayMode(displayMode, binding, currentTabIndex, 0)
            }
        }
    }

    private fun bindRestaurantsState(
        binding: ViewMealsHomeRestaurantsBinding,
        state: RestaurantsViewState.Error.Failure?
    ) {
        // Sets the header title, message, button text and tags from string resources for each
        // failure kind. A null failure changes nothing, leaving whatever header text was set
        // before.
        when (state) {
            is RestaurantsViewState.Error.Failure.Offline -> {
                with(binding.header) {
                    title.text = context.getString(R.string.no_internet)
                    message.text = context.getString(R.string.active_in)
                    button.text = context.getString(R.string.retry)
                    button.tag = context.getString(R.string.SEARCH_BUTTON_ACTIVE_IN)
                    link.tag = context.getString(R.string.SEARCH_BUTTON_ACTIVE_IN_EMPTY_STATE)
                }
                binding.bindEmptyStateClick(RestaurantEvent.Back)
            }
            is RestaurantsViewState.Error.Failure.NoResults -> {
                with(binding.header) {
                    title.text = context.getString(R.string.placeholder_no_result_title)
                    message.text = context.getString(R.string.placeholder_no_result_desc)
                    button.text = context.getString(R.string.edit_location)
                    button.tag = context.getString(R.string.SEARCH_BUTTON_EDIT_LOCATION)
                    link.tag = context.getString(R.string.SEARCH_BUTTON_EDIT_LOCATION_EMPTY_STATE)
                }
                binding.bindEmptyStateClick(RestaurantEvent.Open)
            }
            is RestaurantsViewState.Error.Failure.Unavailable -> {
                with(binding.header) {
                    title.text = context.getString(R.string.no_internet)
                    message.text = context.getString(R.string.service_unavailable_placeholder_desc)
                    button.text = context.getString(R.string.edit_search)
                    button.tag = context.getString(R.string.PAGE_BUTTON_EDIT_SEARCH)
                    link.tag = context.getString(R.string.PAGE_BUTTON_EDIT_SEARCH_EMPTY_STATE)
                }
                binding.bindEmptyStateClick(RestaurantEvent.Cancel)
            }
            null -> {}
        }
    }

    // Refreshes the active tab's map at once and the other tabs' maps one second apart each
    private fun scheduleMapRefresh(currentTabIndex: Int) {
        // currentTabIndex must be 0 here, since bindings has one entry; with one binding the
        // filtered list is empty and nothing gets posted.
        val activeMap = bindings[currentTabIndex].map
        activeMap.presentPins(false)

        // Delays count over the filtered list. For example, with three bindings and tab 1 active,
        // tabs 0 and 2 would refresh after 1000 and 2000 ms.
        bindings.filterIndexed { index, _ -> index != currentTabIndex }.forEachIndexed { index, binding ->
            val runnable = Runnable { refreshMapView(binding) }
            pendingRunnables.add(runnable)
            handler.postDelayed(runnable, (index + 1) * 1000L)
        }
    }

    private fun refreshMapView(binding: ViewMealsHomeRestaurantsBinding) {
        binding.map.presentPins(false)
    }

    private fun onDineOutButtonClick(view: View?) {
        clickListener(RestaurantEvent.Search(ServiceType.DINE_OUT))
    }

    /**
     * Pads the ViewPager2's inner RecyclerView on both sides by the card width plus the peek of
     * the next card, with clipToPadding off so that neighbouring cards draw into the padding. The
     * cast relies on child 0 being that RecyclerView. For example, 200 px plus 24 px gives 224 px
     * per side.
     */
    private fun setupCarousel(binding: ViewMealsHomeRestaurantsBinding, adapter: MealsMapCarouselAdapter): ViewPager2 {
        return binding.pager.apply {
            // Keeps one neighbouring carousel page created on each side.
            offscreenPageLimit = 1
            val recyclerView = getChildAt(0) as RecyclerView
            val padding = recyclerView.resources.getDimensionPixelOffset(R.dimen.carouselCardWidth) +
                    recyclerView.resources.getDimensionPixelOffset(R.dimen.carouselNextItemVisibility)
            recyclerView.setPadding(padding, 0, padding, 0)
            recyclerView.clipToPadding = false
            this.adapter = adapter
        }
    }

    private fun setupRecycler(binding: ViewMealsHomeRestaurantsBinding, container: ViewGroup, adapter: RestaurantAdapter) {
        with(binding.list) {
            layoutManager = LinearLayoutManager(this@MealsHomePagerAdapter.context)
            this.adapter = adapter
        }
        // addView rejects a view that already has a parent, so destroyItem must have removed this
        // shared root before the page is instantiated again.
        container.addView(binding.root)
    }

    private fun clearMaps() {
        // Calls loadMap on every map in bindings; showMapTab runs this before initClusterManager
        // on the chosen tab.
        bindings.forEach { it.map.loadMap() }
    }

    /**
     * Returns the same root on every call, reattaching the list and carousel adapters each time.
     */
    private fun createDineOutView(container: ViewGroup): View = dineOutViewBinding.run {
        setupRecycler(this, container, dineOutAdapter)
        setupCarousel(this, mapCarouselAdapter)
        root
    }

    private fun createPizzaDeliveryView(container: ViewGroup): View = pizzaDeliveryViewBinding.run {
        childFragmentManager.beginTransaction().apply {
            commit()
        }
        // The root is returned as the page key, which isViewFromObject matches by equality.
        container.addView(root)
        root
    }

    private fun bindDisplayMode(
        displayMode: DisplayMode,
        binding: ViewMealsHomeRestaurantsBinding,
        currentTabIndex: Int,
        serviceTypeTabIndex: Int
    ) {
        // When this binding's tab is not the one on screen, MapMode only switches the visible mode
        // and leaves the map uninitialised.
        when (displayMode) {
            DisplayMode.ListMode -> binding.showList()
            DisplayMode.MapMode -> {
                binding.showMap()
                if (currentTabIndex == serviceTypeTabIndex) {
                    showMapTab(currentTabIndex)
                }
            }
        }
    }

    fun saveMapState(outState: Bundle) {
        // Every map writes its state into the same Bundle.
        bindings.forEach { it.map.onSaveInstanceState(outState) }
    }

    fun showMapTab(index: Int) {
        clearMaps()
        bindings[index].map.initClusterManager()
    }

    fun cancelPendingRunnables() {
        // Removes each posted refresh that has not run yet; removing one that already ran has no
        // effect.
        pendingRunnables.forEach { handler.removeCallbacks(it) }
    }

    fun setSearchVisible(shouldShow: Boolean) {
        with(dineOutViewBinding) {
            card.visibility = if (shouldShow) View.VISIBLE else View.GONE
            // Hiding the search card also expands the app bar; showing it leaves the app bar as it
            // is.
            if (!shouldShow) {
                appBar.setExpanded(true)
            }
        }
    }

    fun selectPin(selectedPinId: String, serviceType: ServiceType) {
        restaurants.forEach { service ->
            when (service) {
                is RestaurantServices.DineOut -> {
                    if (serviceType == ServiceType.DINE_OUT) {
                        // Expects every stored DineOut state to be RestaurantResults and the id to
                        // exist in allRestaurants; otherwise the cast or first() throws.
                        with(service.viewState as RestaurantsViewState.RestaurantResults) {
                            allRestaurants.first { it.id == selectedPinId }.also { selectedPin ->
                                val newCarouselRestaurants = restaurantsWithinRadius.take(10)
                                // The carousel becomes the first 10 within-radius restaurants. A
                                // pin at within-radius position 14 is not among them, so it is put
                                // in front of positions 0 to 8, giving 10 items, and the pager
                                // scrolls to 0.
                                when (newCarouselRestaurants.contains(selectedPin)) {
                                    true -> {
                                        val index = newCarouselRestaurants.indexOf(selectedPin)
                                        mapCarouselAdapter.submitList(newCarouselRestaurants)
                                        dineOutViewBinding.pager.smoothScrollToPosition(index)
                                    }
                                    false -> {
                                        val carouselRestaurantsUpdate = (listOf(selectedPin) + newCarouselRestaurants.take(9))
                                        mapCarouselAdapter.submitList(carouselRestaurantsUpdate)
                                        dineOutViewBinding.pager.smoothScrollToPosition(0)
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun setDineOutRestaurants(
        dineOutRestaurants: List<RestaurantServices.DineOut>,
        userLocation: UserLocation?,
        displayMode: DisplayMode,
        currentTabIndex: Int
    ) {
        restaurants = dineOutRestaurants
        this.userLocation = userLocation
        // Every state binds to the same dineOutViewBinding, so with several DineOut entries the
        // last one's state is what stays on screen.
        dineOutRestaurants.forEach { dineOutRestaurant ->
            bindDineOutRestaurant(dineOutRestaurant, dineOutViewBinding, userLocation, displayMode, currentTabIndex)
        }
    }

    fun refreshDineOut(displayMode: DisplayMode, currentTabIndex: Int) {
        // The cast holds because restaurants is assigned only here via setDineOutRestaurants and
        // in its initial value, both of which contain DineOut entries.
        this.setDineOutRestaurants(this.restaurants as List<RestaurantServices.DineOut>, userLocation, displayMode, currentTabIndex)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        if (item is View) {
            // Detaches the page so that the shared root can be added again by instantiateItem.
            container.removeView(item)
        }
    }

    override fun getCount(): Int = restaurantServices.size

    override fun getPageTitle(position: Int): CharSequence {
        return when (restaurantServices[position]) {
            is RestaurantServices.DineOut -> context.getString(R.string.meals_home_dine_out)
            RestaurantServices.Empty -> context.getString(R.string.meals_home_pizza_delivery)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Returns the page View itself as the key object.
        return when (restaurantServices[position]) {
            is RestaurantServices.DineOut -> {
                createDineOutView(container)
            }
            RestaurantServices.Empty -> {
                createPizzaDeliveryView(container)

            }
        }
    }

    override fun isViewFromObject(view: View, item: Any): Boolean = view == item

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // ON_CREATE releases every map; start, resume and pause target only the pager's current
        // item, while stop and destroy target every map.
        mapLifecycleHelper.releaseAll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        mapLifecycleHelper.destroyAll()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        mapLifecycleHelper.pause(viewPager.currentItem)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        mapLifecycleHelper.resume(viewPager.currentItem)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        mapLifecycleHelper.start(viewPager.currentItem)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        mapLifecycleHelper.stopAll()
    }

    fun onTabSelected(currentTabIndex: Int) {
        // Not a lifecycle callback, so the host must call it on tab changes; only index 0 was
        // registered in init.
        mapLifecycleHelper.activate(currentTabIndex)
    }

    fun onLowMemory() {
        // Also called by the host rather than by lifecycle events, and reaches each map in
        // bindings.
        bindings.forEach { it.map.onLowMemory() }
    }

}

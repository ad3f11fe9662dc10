/*
 * Runs a tabbed meals home screen made of a ViewPager with tabs, a toolbar and a banner, driven by
 * an injected presenter and a banner presenter. UI actions from the pager adapter, tab changes,
 * title taps, back presses and pausing go into one PublishSubject. restaurantClicks merges that
 * subject with toolbar and menu clicks into the event stream offered to the presenter through the
 * view interface. The presenter's render calls mostly pass through to the pager adapter.
 * onViewCreated builds the pager before it reads the service type argument and attaches the
 * presenters, and onDestroyView detaches both presenters and removes the page listener.
 */
package app.meals.carousel

import melnorex.ActivityModule
import melnorex.FragmentModule
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.viewpager.widget.ViewPager
import app.base.ViewInsetsBinder
import app.binding.FrameBinding
import app.binding.MealsHomeBinding
import app.config.ColorIds
import app.config4.AttrResIds
import app.config4.DrawableResIds
import app.config4.DrawableResources
import app.config4.MealsServiceIds
import app.config4.TextResIds
import app.di.controller.MealsViewState
import app.di.controller.RestaurantDetailsPresenter
import app.di.controller.MealsBannerParent
import app.di.controller.RestaurantDetailsView
import app.di.core.applyStatusBarColor
import app.di.core.focusGained
import app.image.ImageLoader
import com.talmetec.common.product.domain.models.UserLocation
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.feature.home.legacy.ui.MealsHomePagerAdapter
import com.talmetec.meals.ui.common.model.main.ServiceType
import io.reactivex.Observable
import meals.navigation.MealsComponentFragment
import javax.inject.Inject
import app.view.events.clicks
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import view.binding.ViewBindingDelegates
import viewtext.setGone
import viewtext.setVisible
import viewtext.throttleUI

class MealsHomeFragment : MealsComponentFragment(), DineOutView, ViewInsetsBinder {

    companion object

    @Inject
    lateinit var presenter: DineOutPresenter

    @Inject
    lateinit var presenterBanner: RestaurantDetailsPresenter

    @Inject
    lateinit var searchRadius: SearchRadius

    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Inflated lazily through the themed inflater, so every view in the layout resolves attributes
     * against the meals home theme rather than the activity's own.
     */
    private val binding by ViewBindingDelegates.viewBinding { MealsHomeBinding.inflate(cloneInflaterWithTheme(layoutInflater)) }

    /**
     * Looks up the toolbar menu item's action view, so it only works after inflateMenu in
     * onViewCreated; before that the item is missing and requireNotNull throws.
     */
    private val menuBinding by ViewBindingDelegates.viewBinding {
        FrameBinding.bind(requireNotNull(binding.toolbar.menu.findItem(MealsServiceIds.menuButton).actionView))
    }

    /**
     * Hot subject: events pushed before anything subscribes through restaurantClicks are dropped,
     * not buffered.
     */
    private val viewEventSubject: io.reactivex.subjects.PublishSubject<RestaurantEvent> = io.reactivex.subjects.PublishSubject.create()

    /**
     * Stays null until setupPager runs, so the ?. calls in the view callbacks do nothing before
     * then.
     */
    private var pagerAdapter: MealsHomePagerAdapter? = null
    private var onPageChangeListener: ViewPager.OnPageChangeListener? = null

    private fun cloneInflaterWithTheme(inflater: LayoutInflater): LayoutInflater {
        return inflater.cloneInContext(androidx.appcompat.view.ContextThemeWrapper(activity, AttrResIds.mealsHomeTheme))
    }

    /**
     * True only in map mode and when the pager is not on page 1; for example, map mode on page 0
     * gives true, and map mode on page 1 gives false.
     */
    private fun isRestaurantOptionsVisible(): Boolean {
        return (presenter.displayMode == DisplayMode.MapMode) && (binding.pager.currentItem != 1)
    }

    private fun setupPager() {
        binding.tabs.setVisible()
        val homePagerAdapter = MealsHomePagerAdapter(
            context = requireContext(),
            clickListener = viewEventSubject::onNext,
            viewPager = binding.pager,
            imageLoader = imageLoader,
            childFragmentManager = childFragmentManager
        )
        pagerAdapter = homePagerAdapter

        with(binding.pager) {
            adapter = homePagerAdapter
            viewLifecycleOwner.lifecycle.addObserver(homePagerAdapter)
            // Keeps up to two pages on each side of the current one alive, so switching tabs does
            // not rebuild their fragments.
            offscreenPageLimit = 2
            binding.tabs.setupWithViewPager(this)
            // onDestroyView nulls this field, so each new view gets a fresh listener instead of
            // reusing one bound to an old pager.
            if (onPageChangeListener == null) {
                // setup change listener (reference is needed for removing it later)
                onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        viewEventSubject.onNext(RestaurantEvent.SelectedTabChanged(position))
                        // The adapter is told about the tab only while map options apply; in list
                        // mode a tab change just emits the event.
                        if (isRestaurantOptionsVisible()) {
                            pagerAdapter?.onTabSelected(binding.pager.currentItem)
                            pagerAdapter?.showMapTab(binding.pager.currentItem)
                        }

                        when (position) {
                            0 -> Unit
                            1 -> {
                                // On page 1 setFilterVisible hides search regardless of its
                                // argument.
                                setFilterVisible(false)
                            }
                        }
                    }
                }
            }
            addOnPageChangeListener(requireNotNull(onPageChangeListener) { "onPageChangeListener can't be null" })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setStatusBarColor(requireActivity())
        // The pager and tabs must exist before readServiceTypeArgument, because it selects a tab
        // through binding.tabs.
        setupPager()
        readServiceTypeArgument(arguments)

        with(binding.toolbar) {
            inflateMenu(DrawableResIds.homeMenu)
            setNavigationIcon(DrawableResources.navigationIcon)
            setNavigationContentDescription(TextResIds.navigationDescription)
            titleTextView.setOnClickListener {
                viewEventSubject.onNext(RestaurantEvent.DisplayMode)
            }
            applyInsetsListener(view)
            ViewCompat.requestApplyInsets(view)
        }
        // The banner starts in the Loading state until the banner presenter pushes another.
        presenterBanner.bindView(bannerParent, Observable.just(MealsBannerParent.Loading))
        presenter.attach2(this)
        showLoading()
    }

    override fun onPause() {
        // Sent before super.onPause so subscribers see Dismiss while the view is still attached.
        viewEventSubject.onNext(RestaurantEvent.Dismiss)
        super.onPause()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        pagerAdapter?.onLowMemory()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The adapter writes its map state into the same bundle the fragment saves.
        pagerAdapter?.saveMapState(outState)
    }

    override fun onDestroyView() {
        with(binding) {
            // Presenters are detached first so they stop calling view methods while the pager is
            // being torn down.
            presenter.detach2()
            presenterBanner.detach2()
            pagerAdapter?.cancelPendingRunnables()
            onPageChangeListener?.let { pager.removeOnPageChangeListener(it) }
            onPageChangeListener = null
        }
        super.onDestroyView()
    }

    override fun restaurantClicks(): Observable<RestaurantEvent> {
        // Four sources feed one stream. Regaining focus maps to Close. A throttled navigation
        // click maps to CurrentTab with the page showing at click time. A throttled menu click
        // maps to Retry.
        val clicks = viewEventSubject
            .mergeWith(
                focusGained()
                    .map {
                        RestaurantEvent.Close
                    }
            )
            .mergeWith(
                binding.toolbar
                    .navigationClicks()
                    .throttleUI()
                    .map { RestaurantEvent.CurrentTab(binding.pager.currentItem) }
            )
            .mergeWith(
                menuBinding
                    .content
                    .clicks()
                    .throttleUI()
                    .map { RestaurantEvent.Retry }
            )

        return clicks
    }

    override fun scrollToRestaurant(index: Int) {
        with(binding.tabs) {
            // The index is a tab position as produced by toTabIndex, so 1 selects the pizza
            // delivery tab.
            selectTab(getTabAt(index))
        }
    }

    override fun showLoading() {
        // The callback is tied to the view lifecycle and removed with it. The first back press
        // reports the current page, then disables itself so the next press falls through to the
        // default back handling. Each call adds another callback.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner) {
                viewEventSubject.onNext(RestaurantEvent.CurrentTab(binding.pager.currentItem))
                isEnabled = false
            }
    }

    override fun showRestaurants(
        dineOutRestaurants: List<DineOutState.DineOut>,
        userLocation: UserLocation?,
        displayMode: DisplayMode
    ) {
        pagerAdapter?.setDineOutRestaurants(
            dineOutRestaurants,
            userLocation,
            displayMode,
            binding.pager.currentItem
        )
    }

    override fun showEmptyState() {
        // Only reveals the tab container; the pager's contents are left as they were.
        binding.tabContainer.setVisible()
    }

    override fun openRestaurant(selectedRestaurantId: String, serviceType: ServiceType) {
        pagerAdapter?.selectPin(selectedRestaurantId, serviceType)
    }

    override fun setTitle(title: LocationSelection) {
        val titleText = getTitleText(title)
        val drawable = DrawableResources.titleIcon
        // The icon stays the same for every title; only the text varies with the selection.
        binding.toolbar.setTitleAndDrawable(titleText, drawable)
    }

    override fun setDisplayMode(displayMode: DisplayMode) {
        pagerAdapter?.refreshDineOut(displayMode, binding.pager.currentItem)
        // Map mode hides the tab strip after refreshing, and list mode shows it again.
        if (displayMode == DisplayMode.MapMode) {
            pagerAdapter?.onTabSelected(binding.pager.currentItem)
            binding.tabs.setGone()
        } else {
            binding.tabs.setVisible()
        }
    }

    override fun setFilterVisible(shouldShow: Boolean) {
        // Page 1 always hides search; for example, shouldShow = true on page 1 still passes false.
        if (binding.pager.currentItem == 1) {
            pagerAdapter?.setSearchVisible(false)
        } else {
            pagerAdapter?.setSearchVisible(shouldShow)
        }
    }

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        // The component is looked up through the application's getter of the same name
        val applicationContext = requireContext().applicationContext
        // For this component type the getter name comes out as getMealsComponent.
        val getterName = "get" + MealsComponent::class.java.simpleName
        // Any failure to find or call the getter, or a result of another type, is rethrown as
        // IllegalStateException naming the getter.
        val mealsComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }

        // Fills the @Inject fields, so the presenters, searchRadius and imageLoader must not be
        // read before this runs.
        mealsComponent
            .createUserSubcomponent(FragmentModule(this))
            .inject(this)
    }

    /**
     * Adapts the banner view to the interface the banner presenter binds to. binding is read
     * inside each member, so creating this object does not inflate the layout.
     */
    private val bannerParent = object : RestaurantDetailsView {

        override val actionEvents: Observable<Unit>
            get() = binding.banner.actionEvents

        override fun render(state: MealsViewState) {
            binding.banner.render(state)
        }
    }

    fun setStatusBarColor(activity: Activity) {
        activity.applyStatusBarColor(ContextCompat.getColor(activity, ColorIds.statusBar))
    }

    fun readServiceTypeArgument(args: Bundle?) {
        args?.apply {
            // A missing key or a value of another type gives null, which toTabIndex turns into tab
            // 0. A null bundle skips scrolling entirely.
            val serviceType = getSerializable("service_type") as? ServiceType
            scrollToRestaurant(serviceType.toTabIndex())
        }
    }

    private fun ServiceType?.toTabIndex(): Int {
        return when (this) {
            // Dine out maps to 0 and pizza delivery to 1. Any other type, or null, falls back to
            // 0.
            ServiceType.DINE_OUT -> 0
            ServiceType.PIZZA_DELIVERY -> 1
            else -> 0
        }
    }

    private fun getTitleText(title: LocationSelection): String {
        // None shows the add-location prompt and Any shows the current-location text. A selected
        // location shows its own name.
        return when (title) {
            LocationSelection.None -> getString(
                TextResIds.mealsHomeAddLocation
            )
            LocationSelection.Any -> getString(
                TextResIds.currentLocation
            )
            is LocationSelection.SelectedLocation -> title.name
        }
    }
}

/*
 * Shows the details of two offers as pages in a ViewPager and acts as the view for
 * OfferDetailsPresenter. events() merges page callbacks, screen-focus changes, the two item taps
 * and the toolbar close item into one stream of fixed event constants. onViewCreated sets up the
 * toolbar, insets and status bar colour, then attaches the presenter. initialise builds the two
 * pages and their arrows. Each page change then updates the title and arrows and emits the
 * matching ServiceType through serviceTypes().
 */
package com.talmetec.meals.feature.offerdetails.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager.widget.ViewPager
import com.talmetec.meals.R
import com.talmetec.meals.databinding.FragmentOfferDetailsBinding
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.ui.common.model.main.ServiceType
import coreui.R as CoreUiR
import io.reactivex.subjects.PublishSubject
import melnorex.ActivityModule
import melnorex.FragmentModule
import app.di.core.ScreenFocusState
import app.di.core.applyStatusBarColor
import app.di.core.itemClicksMappedTo as itemClicks
import app.di.core.screenFocusEvents
import meals.navigation.MealsComponentFragment
import io.reactivex.Observable
import javax.inject.Inject
import meals.offerdetails.factory.OfferDetailsItem
import meals.offerdetails.factory.OfferDetailsPagerAdapter
import meals.offerdetails.factory.OfferDetailsPresenter
import meals.offerdetails.factory.OfferDetailsView
import meals.offerdetails.factory.OfferDetailsEvent as ViewEvent
import view.binding.ViewBindingDelegates
import viewtext.setInvisible
import viewtext.setVisible
import viewtext.throttledClicks

class OfferDetailsFragment :
    MealsComponentFragment(),
    OfferDetailsView {

    @Inject
    lateinit var presenter: OfferDetailsPresenter

    private val binding by ViewBindingDelegates.viewBinding {
        FragmentOfferDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Fed by the pager adapter's callback. A PublishSubject does not replay, so a value emitted
     * before events() is subscribed is lost.
     */
    private val viewEvents = PublishSubject.create<ViewEvent>()
    /**
     * Fed only by onPositionSelected, with one value for each page change.
     */
    private val serviceTypeSubject = PublishSubject.create<ServiceType>()

    /**
     * Each click or focus source maps to a constant ViewEvent. throttledClicks keeps repeated
     * quick taps on the two items from all turning into events.
     */
    override fun events(): Observable<ViewEvent> = binding.let {
        viewEvents
            .mergeWith(screenFocusEvents().map(::mapScreenViewed))
            .mergeWith(it.firstItem.throttledClicks().map(::mapHelpCentre))
            .mergeWith(it.secondItem.throttledClicks().map(::mapTermsAndConditions))
            .mergeWith(
                it.toolbar.itemClicks(
                    R.id.close,
                    ViewEvent.CLOSE
                )
            )
    }

    override fun serviceTypes(): Observable<ServiceType> = serviceTypeSubject

    /**
     * Builds the offer-details subcomponent with this fragment in a FragmentModule, and that fills
     * the presenter field.
     */
    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.createOfferDetailsSubcomponent(FragmentModule(this)).inject(this)
    }

    /**
     * Returns the root of the binding inflated by the delegate with the fragment's layoutInflater,
     * so the passed inflater and container are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        toolbar.apply {
            inflateMenu(CoreUiR.menu.menu_close)
            setTitleImage(R.drawable.meals_title_logo)
        }
        applyInsetsListener(view)
        requireActivity().run {
            applyStatusBarColor(ContextCompat.getColor(this, R.color.meals_status_bar))
        }
        // The presenter is attached last, after the toolbar, insets and status bar are set up.
        presenter.attach2(this@OfferDetailsFragment)
    }

    private fun applyInsetsListener(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            applyTopInset(v, insets)
        }
    }

    /**
     * Pushes the root down by the status bar inset. The root's layoutParams must be
     * MarginLayoutParams or the cast throws. The consumed insets are returned as the listener's
     * result.
     */
    private fun applyTopInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        (view.layoutParams as ViewGroup.MarginLayoutParams).run {
            topMargin = insets.systemWindowInsetTop
            view.layoutParams = this
            insets.consumeSystemWindowInsets()
        }

    override fun initialise() = binding.run {
        // getString and requireContext below need an attached fragment, so an unattached call
        // builds nothing.
        if (!isAdded) {
            return@run
        }
        // The order of this list fixes the page positions that onPositionSelected relies on: 0 is
        // dine-out and 1 is pizza delivery.
        val items = listOf(
            OfferDetailsItem(
                getString(R.string.meals_offer_details_dine_out_header),
                R.drawable.meals_offer_dine_out,
                getString(R.string.meals_offer_details_dine_out_body),
                getString(R.string.meals_offer_details_dine_out_restrictions),
                getString(R.string.meals_offer_details_dine_out_button)
            ),
            OfferDetailsItem(
                getString(R.string.meals_offer_details_pizza_delivery_header),
                R.drawable.meals_offer_pizza_delivery,
                getString(R.string.meals_offer_details_pizza_delivery_body),
                getString(R.string.meals_offer_details_pizza_delivery_restrictions),
                getString(R.string.meals_offer_details_pizza_delivery_button)
            )
        )
        // Clicks inside pages go straight into viewEvents, so they come out of events().
        pager.adapter = OfferDetailsPagerAdapter(
            requireContext(),
            items,
            viewEvents::onNext
        )
        // With 2 items, the limit is 2, so every page stays created off-screen.
        pager.offscreenPageLimit = items.size
        mealsLeftArrow.setOnClickListener(::scrollLeft)
        mealsRightArrow.setOnClickListener(::scrollRight)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                onPositionSelected(position)
            }
        })
    }

    /**
     * Page 0 hides the left arrow and emits DINE_OUT. Page 1 hides the right arrow and emits
     * PIZZA_DELIVERY. Any other position changes nothing.
     */
    private fun onPositionSelected(position: Int) = binding.run {
        when (position) {
            0 -> {
                title.text = getString(R.string.meals_offer_details_dine_out_header)
                mealsLeftArrow.setInvisible()
                mealsRightArrow.setVisible()
                serviceTypeSubject.onNext(ServiceType.DINE_OUT)
            }
            1 -> {
                title.text = getString(R.string.meals_offer_details_pizza_delivery_header)
                mealsLeftArrow.setVisible()
                mealsRightArrow.setInvisible()
                serviceTypeSubject.onNext(ServiceType.PIZZA_DELIVERY)
            }
            else -> {}
        }
    }

    /**
     * The view argument is unused. It lets the method be passed as a click listener reference.
     * arrowScroll moves the pager one page left.
     */
    private fun scrollLeft(view: View) {
        binding.pager.arrowScroll(View.FOCUS_LEFT)
    }

    private fun scrollRight(view: View) {
        binding.pager.arrowScroll(View.FOCUS_RIGHT)
    }

    /**
     * Each mapper ignores its argument and has the shape that map needs, returning one constant.
     */
    companion object {
        private fun mapScreenViewed(
            it: ScreenFocusState
        ): ViewEvent = ViewEvent.SCREEN_VIEWED

        private fun mapHelpCentre(
            it: Unit
        ): ViewEvent = ViewEvent.HELP_CENTRE

        private fun mapTermsAndConditions(
            it: Unit
        ): ViewEvent = ViewEvent.TERMS_AND_CONDITIONS
    }
}

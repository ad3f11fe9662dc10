/*
 * Shows one meals offer screen, chosen by an OfferType carried in the launching Intent, and
 * reports user actions to an injected presenter as Rx streams. onCreateContent sets the layout,
 * reads the type, fills the fixed views for that type, then attaches the presenter with the same
 * type. The presenter answers through renderViewModel, setLoading and showGenericError. Clicks on
 * offer items built in code go into PublishSubjects, and the observe methods merge those with
 * click and resume streams from layout views, so those methods need the layout set first.
 */
package com.talmetec.meals.ui.feature.offer.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.talmetec.common.product.ui.base.ProductComponentInjector
import melnorex.ActivityModule
import com.talmetec.core.ui.base.navigation.NavigationHelper
import com.talmetec.core.ui.base.navigation.NavigationHost
import com.talmetec.core.ui.base.navigation.NavigationHost.TransitionType
import com.talmetec.core.ui.feature.reward.rewardmember.ui.RewardItemView
import com.talmetec.core.ui.rx.ActivityEvents
import com.talmetec.core.ui.widget.CentredToolbar
import com.talmetec.meals.R
import com.talmetec.meals.domain.dagger.MealsComponent
import com.talmetec.meals.ui.MealsBaseActivity

import com.talmetec.meals.ui.model.OfferType
import com.talmetec.meals.ui.offer.item.OfferInfo
import com.talmetec.meals.ui.offer.item.deliveryAndCollectionOfferInfo
import com.talmetec.meals.ui.offer.item.dineInOfferInfo
import com.talmetec.meals.ui.offer.item.papaJohnsOfferInfo
import com.talmetec.meals.ui.offer.item.pizzaHutOfferInfo

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

class MealsMemberOfferActivity : MealsBaseActivity(), NavigationHost, MealsMemberOfferView, ProductComponentInjector {

    /**
     * Filled by injectComponent through the component's inject call; onCreateContent calls
     * attachView on it, so injection has to happen before that.
     */
    @Inject
    lateinit var presenter: RestaurantModel

    /**
     * Assigned once in onCreateContent. bindOfferType and every mapping in observePreLoadEvents
     * read it, so an event emitted before assignment would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var offerType: OfferType

    private val preLoadViewEvents = PublishSubject.create<PreLoadViewEvent>()
    /**
     * Fed only by the partner offer items created in addPartnerOffer.
     */
    private val postLoadViewEvents = PublishSubject.create<PostLoadViewEvent>()
    /**
     * Fed by the dine-in offer item's click lambda in bindOfferType.
     */
    private val dineInViewEvents = PublishSubject.create<DineInViewEvent>()
    /**
     * Fed by the delivery-and-collection offer item's click lambda.
     */
    private val infoClickEvents = PublishSubject.create<Unit>()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_meals_member_offer)

        findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationIcon(R.drawable.mot_ic_back)
            setNavigationContentDescription(R.string.offerDetails)
            setNavigationOnClickListener { onBackPressed() }
        }

        // The safe cast gives null when the extra is missing or has another type, and
        // requireNotNull then throws IllegalArgumentException with this message; intents built by
        // createIntent always carry a valid value.
        offerType = requireNotNull(intent.extras?.getSerializable(EXTRA_MEALS_OFFER_TYPE) as? OfferType) {
            "Bundle value for key '$EXTRA_MEALS_OFFER_TYPE' was null"
        }

        // Binding comes before attachView because bindOfferType empties offerItemContainer. If the
        // presenter rendered during attachView and binding ran afterwards, the partner items would
        // be wiped.
        bindOfferType(offerType)
        presenter.attachView(this, offerType)
    }

    override fun releasePresenter() {
        // Pairs with the attachView call in onCreateContent.
        presenter.detachView()
    }

    override fun injectComponent(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.plus(coreFeatureModule).inject(this)
    }

    override fun renderViewModel(viewModel: MealsMemberOfferViewModel) {
        // Because the when is used as an expression, it must be exhaustive, so a new view model
        // subtype won't compile until it gets a branch here. Content appends one item per partner
        // after any existing items, and nothing here clears earlier ones.
        return when (viewModel) {
            is MealsMemberOfferViewModel.Content -> viewModel.partners.forEach { addPartnerOffer(it) }
        }
    }

    override fun showGenericError() {
        showErrorMessage(getString(R.string.error_generic_recoverable))
    }

    override fun getViewComponent(): TransitionType = NavigationHelper.transitionTypeFor(this)

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    /**
     * Merges the subject with four sources, and every event is tagged with the current offerType.
     * A resume emits ScreenResumed, and each of the three layout rows maps its clicks to its own
     * event.
     */
    override fun observePreLoadEvents(): Observable<PreLoadViewEvent> = preLoadViewEvents
        .mergeWith(ActivityEvents.resumes(this).map { PreLoadViewEvent.ScreenResumed(offerType) })
        .mergeWith(findViewById<RewardItemView>(R.id.termsConditions).clicks().map { PreLoadViewEvent.TermsAndConditionsClicked(offerType) })
        .mergeWith(findViewById<RewardItemView>(R.id.moreOffers).clicks().map { PreLoadViewEvent.RestaurantHelpClicked(offerType) })
        .mergeWith(findViewById<RewardItemView>(R.id.myOffer).clicks().map { PreLoadViewEvent.ClaimANewReward(offerType) })

    override fun observePostLoadEvents(): Observable<PostLoadViewEvent> = postLoadViewEvents

    /**
     * Clicks on dineInActionView become ViewMembershipEvent. Only the DineIn branch of
     * bindOfferType makes that view visible.
     */
    override fun observeDineInEvents(): Observable<DineInViewEvent> = dineInViewEvents
        .mergeWith(findViewById<RewardItemView>(R.id.dineInActionView).clicks().map { DineInViewEvent.ViewMembershipEvent })

    override fun observeInfoClicks(): Observable<Unit> = infoClickEvents

    private fun addPartnerOffer(partner: MealsPartner) {
        addOfferItem(
            when (partner) {
                // Both branches send PartnerOfferClicked with the same partner, and the when must
                // cover every MealsPartner value because its result is passed as an argument.
                MealsPartner.PAPA_JOHNS -> papaJohnsOfferInfo { postLoadViewEvents.onNext(PostLoadViewEvent.PartnerOfferClicked(partner)) }
                MealsPartner.PIZZA_HUT -> pizzaHutOfferInfo { postLoadViewEvents.onNext(PostLoadViewEvent.PartnerOfferClicked(partner)) }
            }
        )
    }

    private fun bindOfferType(mealsOfferType: OfferType) {
        // Only DeliveryAndCollection gets its own terms title; DineIn and Pizza share the
        // restaurants text.
        val termsAndConditionsStringRes = if (mealsOfferType == OfferType.DeliveryAndCollection) {
            R.string.labelOverlayDeliveryAndCollectionTermsAndConditions
        } else {
            R.string.labelOverlayRestaurantsTermsAndConditions
        }
        findViewById<RewardItemView>(R.id.termsConditions).apply {
            reset()
            setTitleText(getString(termsAndConditionsStringRes))
        }
        findViewById<RewardItemView>(R.id.moreOffers).apply {
            reset()
            setTitleText(getString(R.string.labelMoreOfers))
        }
        findViewById<RewardItemView>(R.id.myOffer).apply {
            reset()
            setTitleText(getString(R.string.reward_claim_new))
        }
        // Starts the item list empty for this type, so later addOfferItem calls and renders only
        // append.
        findViewById<LinearLayout>(R.id.offerItemContainer).removeAllViews()
        when (mealsOfferType) {
            OfferType.DeliveryAndCollection -> {
                bindOfferStrings(
                    R.string.labelDeliveryAndCollectionOfferTitle,
                    R.string.labelDeliveryAndCollectionOfferHeader,
                    R.string.labelDeliveryAndCollectionOfferBody,
                    R.string.labelDeliveryAndCollectionTermsConditionsInfo
                )
                // The info item's click goes to infoClickEvents, and it uses the dimension padding
                // instead of the default 0.
                addOfferItem(deliveryAndCollectionOfferInfo { infoClickEvents.onNext(Unit) }, resources.getDimensionPixelSize(R.dimen.meals_offer_image_top_padding))
            }
            OfferType.DineIn -> {
                bindOfferStrings(
                    R.string.labelDineInOfferTitle,
                    R.string.labelDineInOfferHeader,
                    R.string.labelDineInOfferBody,
                    R.string.labelDineInTermsConditionsInfo
                )
                // This is the only place that sets this view visible; for the other types it keeps
                // whatever visibility the layout gives it.
                findViewById<RewardItemView>(R.id.dineInActionView).apply {
                    reset()
                    setIcon(R.drawable.mot_ic_dine_in)
                    setTitleText(getString(R.string.meals_reward_reveal))
                    visibility = View.VISIBLE
                }
                addOfferItem(
                    dineInOfferInfo { dineInViewEvents.onNext(DineInViewEvent.OfferItemClicked) },
                    resources.getDimensionPixelSize(R.dimen.meals_offer_image_top_padding)
                )
            }
            // Pizza adds no offer item here, so its container holds only what renderViewModel
            // later appends.
            OfferType.Pizza -> {
                bindOfferStrings(
                    R.string.labelPizzaOfferTitle,
                    R.string.labelPizzaOfferHeader,
                    R.string.labelPizzaOfferBody,
                    R.string.labelPizzaTermsConditionsInfo
                )
            }
        }
    }

    private fun bindOfferStrings(
        offerTitle: Int,
        offerHeader: Int,
        offerBody: Int,
        termsConditionsInfo: Int
    ) {
        // The same toolbar id is looked up as Toolbar in onCreateContent, so the layout's view
        // must cast to both types.
        findViewById<CentredToolbar>(R.id.toolbar)
            .setTitle(getString(offerTitle))
        findViewById<TextView>(R.id.offerHeader)
            .setText(getString(offerHeader))
        findViewById<TextView>(R.id.offerBody)
            .setText(getString(offerBody))
        findViewById<TextView>(R.id.offerTermsConditionsInfo)
            .setText(getString(termsConditionsInfo))
    }

    /**
     * Partner items use the default padding of 0, while the delivery and dine-in items pass the
     * meals_offer_image_top_padding dimension.
     */
    private fun addOfferItem(offerInfo: OfferInfo, imageTopBottomPadding: Int = 0) {
        findViewById<LinearLayout>(R.id.offerItemContainer).addView(createOfferItemView {
            it.setValues(offerInfo)
            it.setImageTopBottomPaddings(imageTopBottomPadding)
        })
    }

    private fun createOfferItemView(block: (OfferItemView) -> Unit): OfferItemView {
        // Runs block on the new view before returning, so values and padding are set before
        // addView attaches it.
        return OfferItemView(this).apply(block)
    }

    companion object Launcher {
        private const val EXTRA_MEALS_OFFER_TYPE = "EXTRA_MEALS_OFFER_TYPE"

        /**
         * Stores the OfferType as a Serializable extra under the same key that onCreateContent
         * reads back.
         */
        fun createIntent(context: Context, mealsOfferType: OfferType): Intent {
            return Intent(context, MealsMemberOfferActivity::class.java)
                .putExtra(EXTRA_MEALS_OFFER_TYPE, mealsOfferType)
        }
    }
}

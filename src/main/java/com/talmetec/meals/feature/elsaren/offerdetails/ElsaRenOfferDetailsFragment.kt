/*
 * Builds a screen that sets up the toolbar, status bar colour and a restrictions text with bold
 * phrases and a clickable link, then collects view model state and forwards user events. The
 * filter classes turn view, toolbar and focus emissions into RewardsEvent values, which are merged
 * with events pushed into uiEvents and passed to viewModel.onUiEvent. The view model is injected
 * through a subcomponent, and both the state and the event collections run in the view lifecycle
 * scope.
 */
package com.talmetec.meals.feature.elsaren.offerdetails

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.config.StyleIds
import app.config4.ColorIds
import app.config4.MealsServiceIds
import app.config4.TextResIds
import app.di.core.MapLinks
import app.di.core.applyStatusBarColor
import app.di.core.itemClicks
import app.di.core.screenFocusEvents
import app.meals.BaseRewardsViewModel
import app.meals.RewardsEvent
import app.meals.RewardsState
import app.models.setBoldSpan
import kotlinx.coroutines.rx2.asFlow
import com.jakewharton.rxbinding3.view.clicks as clicked
import app.views.clicks
import melnorex.ActivityModule
import melnorex.FragmentModule
import com.talmetec.common.product.ui.base.BaseViewContract
import com.talmetec.meals.databinding.FragmentElsaRenOfferDetailsBinding
import com.talmetec.meals.domain.dagger.MealsComponent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import meals.navigation.MealsComponentFragment
import view.binding.ViewBindingDelegates

class ElsaRenOfferDetailsFragment : MealsComponentFragment(), BaseViewContract<RewardsEvent, RewardsState, BaseRewardsViewModel> {

    /**
     * With no replay and one extra slot, tryEmit succeeds while the slot is free; with no
     * subscriber yet, such as before collectEvents runs, the event is simply lost.
     */
    private val uiEvents = MutableSharedFlow<RewardsEvent>(extraBufferCapacity = 1)
    val binding by ViewBindingDelegates.viewBinding { FragmentElsaRenOfferDetailsBinding.inflate(layoutInflater) }

    @Inject
    override lateinit var viewModel: BaseRewardsViewModel

    /**
     * Applies setBoldSpan for the drinks phrase and then the pastries phrase on one builder, and
     * returns the result of the second call.
     */
    private fun formatRestrictions(restrictionsInfo: String): Spanned {
        val spannable = SpannableStringBuilder(restrictionsInfo)

        with(requireContext()) {
            spannable.setBoldSpan(this, getString(TextResIds.coffeeOfferDrinks))
            return spannable.setBoldSpan(this, getString(TextResIds.coffeeOfferPastries))
        }
    }

    /**
     * Resolves the colour against this activity before passing it to applyStatusBarColor.
     */
    private fun FragmentActivity.setStatusBarColor() {
        applyStatusBarColor(androidx.core.content.ContextCompat.getColor(this, ColorIds.statusBarColor))
    }

    // Forwards every screen and user event to the view model while the lifecycle scope is active.
    private fun collectEvents(): Job {
        // Sources are collected concurrently, so events from different sources keep no relative
        // order. The collection is cancelled with the fragment view's lifecycle scope.
        return merge(
            ViewEventFilter(source = screenFocusEvents().asFlow()),
            ToolbarEventFilter(source = binding.toolbar.itemClicks(MealsServiceIds.offersMenuItemId).asFlow()),
            OfferEventFilter(source = binding.offerButton.clicks()),
            NavigationEventFilter(source = binding.firstReward.clicked().asFlow()),
            DetailsEventFilter(source = binding.secondReward.clicked().asFlow()),
            uiEvents
        ).onEach(viewModel::onUiEvent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * tryEmit does not suspend, so it can be called from the link callback; it returns false and
     * drops the event when the buffered slot is still full.
     */
    private fun onQualifyingProductClick() {
        uiEvents.tryEmit(RewardsEvent.QualifyingProductClick)
    }

    private fun setUpContent() {
        with(binding.toolbar) {
            inflateMenu(StyleIds.styleResource)
            setTitle(TextResIds.coffeeOfferTitle)
        }

        requireActivity().setStatusBarColor()

        with(binding.offerRestrictions) {
            setText(formatRestrictions(restrictionsInfo = getString(TextResIds.coffeeOfferRestrictions)), TextView.BufferType.SPANNABLE)

            // The link callback is the only path into uiEvents.
            MapLinks.linkify(
                this,
                requireContext().getString(TextResIds.offerDetailsQualifyingProduct)
            ) { onQualifyingProductClick() }
        }
    }

    override fun handleUIStateChanges() {
        // collect() with no action only consumes states, and it stops when the view's lifecycle
        // scope is cancelled.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * This call sets the lateinit viewModel, so it must come before handleUIStateChanges or
     * collectEvents read it.
     */
    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) = component.createWalletSubcomponent(FragmentModule(this)).inject(this)

    /**
     * setUpContent runs first, so the toolbar menu is inflated and the link callback is set before
     * the merged event collection starts. The Job from collectEvents is not kept, so the scope
     * alone ends it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setUpContent()
        handleUIStateChanges()
        collectEvents()
    }
}

/*
 * Shows a member's reward for one product id and exposes its row and toolbar clicks as streams for
 * the presenter. Injection goes through the core component fetched by reflection, the same way as
 * in the how-to screen. initScreen reads the product extra, sets the bound layout, sets up the
 * toolbar with an empty title and hands this view and the id to the presenter. showReward fills
 * the hero image, title, footer and four RewardItemView rows. openRewardsNavigation passes the
 * move on to the given RewardNavigator.
 */
package com.talmetec.core.ui.feature.reward.rewardmember.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import app.base.ToolbarHelper
import com.talmetec.core.R
import app.ui.binding.RewardLayoutBinding as ActivityMemberRewardsBinding
import com.talmetec.core.domain.dagger.CoreComponent
import app.di.core.DateFormatter
import app.datetime2.UtcDateTime
import app.view.events.clicks
import com.talmetec.base.extensions.text.fromHtml
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.models.findActivity
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import app.reward2.RewardDefinition
import app.di.reward.RewardsPresenter
import app.di.reward.RewardsView
import transition.Transition
import transition.defaultTransition
import view.binding.ViewBindingDelegates

class MemberRewardActivity : BaseActivity(), Transition, RewardsView {

    @Inject
    lateinit var presenter: RewardsPresenter

    private lateinit var toolbarDelegate: ToolbarHelper

    private val binding: ActivityMemberRewardsBinding by ViewBindingDelegates.viewBinding { ActivityMemberRewardsBinding.inflate(layoutInflater) }

    override fun setupContentView() {
        // The application exposes the core component through a getter named after it
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Any failure to find or call the getter, or a result that is not a CoreComponent, is
        // rethrown as an IllegalStateException with the cause attached.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
                .memberRewardSubcomponent(ActivityModule(findActivity()))
                .inject(this)
    }

    public override fun initScreen(savedInstanceState: Bundle?) {
        // This screen uses the "product" key, not "id". A missing extra gives -1, which goes to
        // the presenter unchanged.
        val productId = intent.getIntExtra("product", -1)
        setContentView(binding.root)
        // toolbarDelegate is assigned only here. Calling onDismissed before initScreen would throw
        // for an uninitialised lateinit property.
        toolbarDelegate = binding.toolbar.let { ToolbarHelper(it) }.also {
            it.setupToolbar(this, "", true)
        }
        presenter.showRewards(this, productId)
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    override fun onDismissed() = toolbarDelegate.navigationClicks()

    override val transition get() = defaultTransition()

    /**
     * Throttling comes from RewardItemView.titleClicks with its 400 ms window, and the same holds
     * for the other single-row streams.
     */
    override fun onClaimRewardClicked() = binding.rewardItemOne.titleClicks()

    /**
     * The outer throttle covers the merged stream. A title tap at 0 ms and a hero-image tap at 200
     * ms therefore emit only once, even though each source is throttled on its own.
     */
    override fun onViewMembershipClicked() =
            binding.rewardItemThree
                    .titleClicks()
                    .mergeWith(binding.heroImage.clicks())
                    .throttleFirst(400, TimeUnit.MILLISECONDS)

    override fun onOfferDetailsClicked() = binding.rewardItemFour.titleClicks()

    override fun onGoToClicked() = binding.rewardItemTwo.titleClicks()

    /**
     * A new DateFormatter is made on each call. The expiry is turned into local date-time before
     * formatting, and the title string is parsed with fromHtml, so it may hold markup. The
     * reward's image and name fields are used as resource ids.
     */
    override fun showReward(reward: RewardDefinition, expiryDate: UtcDateTime) {
        val dateFormatter = DateFormatter()
        with(binding) {
            heroImage.setImageResource(reward.headingImage)
            toolbar.setForceTitleImage(reward.toolbarImage)
            titleText.text = getString(
                    R.string.reward_expiry_details,
                    getString(reward.productName),
                    dateFormatter.formatDateTime(expiryDate.getLocalDateTime())).fromHtml()

            // setIcon returns the row itself, so titleText is set on that same row. Showing the
            // icon also hides that row's chevron.
            rewardItemThree
                    .setIcon(reward.two4oneImage)
                    .titleText = getString(reward.revealMessage)

            // setDividerTopVisible also returns the row, which lets the title be set in the same
            // chain. The top divider is hidden here, and again on row four.
            rewardItemTwo
                    .setDividerTopVisible(false)
                    .titleText = getString(R.string.reward_go_to_product, getString(reward.productName))

            rewardItemFour
                    .setDividerTopVisible(false)
                    .titleText = getString(R.string.reward_view_offer_details)

            footerText.text = getString(R.string.reward_purchase).fromHtml()

            rewardItemOne
                    .titleText = getString(R.string.reward_claim_new)

        }
    }

    override fun openRewardsNavigation(
        navigator: CoreNavigator,
        rewardNavigator: RewardNavigator
    ) {
        rewardNavigator.navigateToRewardsMember(this, navigator)
    }

    companion object {
        /**
         * Writes the id under "product", the key that initScreen reads.
         */
        fun createIntent(context: Context, productId: Int): Intent {
            val intent = Intent(context, MemberRewardActivity::class.java)
            intent.putExtra("product", productId)
            return intent
        }
    }
}

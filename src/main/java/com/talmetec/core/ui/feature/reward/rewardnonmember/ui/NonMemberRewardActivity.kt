/*
 * Shows the rewards screen to a non-member as a passive view for an injected
 * RewardMemberPresenter. setupContentView finds the CoreComponent on the application by
 * reflection, and that injects the presenter. initScreen then shows the binding, builds the
 * toolbar and attaches the presenter, and releaseResources detaches it. Through the
 * RewardMemberView methods the presenter can switch between guest and customer states, add reward
 * rows and read the close, sign-in-or-claim and item click streams.
 */
package com.talmetec.core.ui.feature.reward.rewardnonmember.ui

import melnorex.ActivityModule
import app.models.findActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import app.base.BaseActivity
import app.base.ToolbarHelper
import app.ui.binding.RewardSummaryBinding as ActivityNonmemberRewardsBinding
import com.talmetec.core.domain.dagger.CoreComponent
import io.reactivex.Observable
import javax.inject.Inject
import app.navigation2.CoreNavigator
import app.navigation2.RewardNavigator
import res.R
import app.reward.injection.RewardItem
import app.reward.injection.RewardMemberItemView
import app.reward.injection.RewardMemberPresenter
import app.reward.injection.RewardMemberView
import app.reward.injection.RewardItemAction as RewardsClickEvent
import io.reactivex.subjects.PublishSubject as EventSubject
import transition.Transition
import transition.defaultTransition
import view.binding.ViewBindingDelegates

class NonMemberRewardActivity : BaseActivity(), RewardMemberView, Transition {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NonMemberRewardActivity::class.java)
        }
    }

    @Inject lateinit var presenter: RewardMemberPresenter
    private lateinit var toolbarDelegate: ToolbarHelper
    /**
     * All reward rows share this one subject. As a PublishSubject, it emits only to observers
     * subscribed when onNext runs, so earlier clicks are dropped.
     */
    private val rewardsClickSubject: EventSubject<RewardsClickEvent> = EventSubject.create<RewardsClickEvent>()
    /**
     * This binding is created from layoutInflater. initScreen sets its root as the content view,
     * and every state method writes into its children.
     */
    private val binding by ViewBindingDelegates.viewBinding { ActivityNonmemberRewardsBinding.inflate(layoutInflater) }

    override fun setupContentView() {
        // The application exposes its CoreComponent through a "get" + class name accessor
        val getterName = "get" + CoreComponent::class.java.simpleName
        // The getter name is built from the class name, so "CoreComponent" gives
        // "getCoreComponent". A missing method, a failed invoke or a failed cast all become an
        // IllegalStateException that keeps the cause.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection fills the lateinit presenter, which must happen before initScreen reads it.
        coreComponent.nonMemberRewardSubcomponent(ActivityModule(findActivity())).inject(this)
    }

    public override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        setupToolbar()
        // The presenter is attached last because the view callbacks read binding and
        // toolbarDelegate, which are ready only after the two lines above.
        presenter.attach2(this)
    }

    private fun setupToolbar() {
        toolbarDelegate = ToolbarHelper(binding.toolbar).apply {
            setTitleResource(this@NonMemberRewardActivity, R.string.reward_title, true)
        }
    }

    override fun releaseResources() {
        // This undoes attach2 from initScreen.
        presenter.detach2()
    }

    /**
     * setupToolbar must run before this is called, or the lateinit toolbarDelegate throws.
     */
    override fun closeClicks(): Observable<Unit> {
        return toolbarDelegate.navigationClicks()
    }

    override fun itemClicks(): EventSubject<RewardsClickEvent> {
        return rewardsClickSubject
    }

    override fun bindNavigators(rewardNavigator: RewardNavigator, coreNavigator: CoreNavigator) {
        rewardNavigator.navigateToRewards(this, coreNavigator)
    }

    override fun signInOrClaimClicks(): Observable<Unit> {
        return binding.secondItem.titleClicks()
    }

    /**
     * Clearing the container removes rows from earlier addRewardItem calls, so switching states
     * never stacks duplicate rows. The guest state differs from the customer state only in the
     * second item's label.
     */
    override fun showGuestState() {
        binding.container.removeAllViews()
        binding.firstItem.titleText = getString(R.string.reward_message)
        binding.secondItem.titleText = getString(R.string.reward_guest_sign_in)
    }

    override fun showCustomerState() {
        binding.container.removeAllViews()
        binding.secondItem.titleText = getString(R.string.reward_claim_new)
        binding.firstItem.titleText = getString(R.string.reward_message)
    }

    override fun addRewardItem(item: RewardItem) {
        val RewardMemberItemView = RewardMemberItemView(this).apply {
            // Through this method reference, each click on the row emits its action into the
            // shared subject.
            clickListener = rewardsClickSubject::onNext
            bind(item)
        }
        // Each row is added below the previous ones, filling the width and wrapping its height.
        binding.container.addView(RewardMemberItemView, MATCH_PARENT, WRAP_CONTENT)
    }

    override val transition: Transition.TransitionType
        get() = defaultTransition()
}

/*
 * Shows the details of one reward product, identified by an integer id in the launch intent, and
 * reports the user's taps to a presenter. setupContentView injects the presenter through the
 * CoreComponent found on the application. initScreen then inflates the layout and toolbar menu and
 * asks the presenter to present the product. The presenter answers through showProductDetails and
 * listens to the click streams this class exposes as a RewardsDetailsScreen; releaseResources
 * detaches it again.
 */
package com.talmetec.core.ui.feature.reward.rewarddetails.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import app.config.R
import com.jakewharton.rxbinding3.appcompat.itemClicks
import app.ui.binding.RewardDetailBinding as ActivityRewardDetailsBinding
import app.base.BaseActivity
import ui.ViewClicks.clicks
import transition.Transition
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rewards.details.RewardDetailsDefinition
import app.rewards3.RewardsDetailsItemView
import app.rewards3.RewardsDetailsLayout
import app.rewards3.RewardsDetailsPresenter
import app.rewards3.RewardsDetailsScreen
import view.binding.ViewBindingDelegates

class RewardDetailsActivity : BaseActivity(), Transition, RewardsDetailsScreen {

    private val binding: ActivityRewardDetailsBinding by ViewBindingDelegates.viewBinding { ActivityRewardDetailsBinding.inflate(layoutInflater) }

    private var disposable: Disposable? = null

    @Inject
    lateinit var presenter: RewardsDetailsPresenter

    override val transition get() = Transition.TransitionType.SLIDE_OVER_FROM_BOTTOM

    /**
     * throttleFirst passes the first tap and drops further taps for 400 ms. Taps at 0 ms and 150
     * ms yield one event, while a tap at 450 ms yields a second.
     */
    override fun ctaClicks(): Observable<Unit> = clicks(binding.actionButton).throttleFirst(400, TimeUnit.MILLISECONDS)

    override fun termsClicks() = binding.secondItem.titleClicks()

    /**
     * Only the toolbar menu item with id go_to counts as a close. Other items are filtered out
     * before throttling, and each remaining click is mapped to Unit.
     */
    override fun closeClicks(): Observable<Any> {
        return binding.toolbar.itemClicks()
                .filter { it.itemId == R.id.go_to }
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .map { Unit }
    }

    override fun helpClicks() = binding.firstItem.titleClicks()

    override fun setupContentView() {
        val context = applicationContext
        // The application exposes its CoreComponent through a getter looked up by name
        val getterName = "get" + CoreComponent::class.java.simpleName
        // A failed lookup, invocation or cast surfaces as IllegalStateException naming the getter.
        val coreComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.rewardDetailsSubcomponent(ActivityModule(findActivity()))
                .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.toolbar.inflateMenu(R.menu.option_menu)
        // A missing extra yields -1 instead of failing. createIntent always supplies one, and how
        // -1 is handled is left to the presenter.
        val productId = intent.getIntExtra("id", -1)
        presenter.presentProduct(this, productId)
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    /**
     * Builds one RewardsDetailsLayout per initiative, each holding one RewardsDetailsItemView per
     * entry, in list order. The container is not cleared first, so a second call appends another
     * full set. For example, two initiatives with three and one entries add two layouts holding
     * four items in total.
     */
    override fun showProductDetails(viewModel: RewardDetailsDefinition) {
        binding.apply {
            viewModel.initiatives.forEach { initiative ->
                container.addView(
                    rewardsDetailsInitiative {
                        bindHeader(
                            headerImage = initiative.headingImage,
                            initiativeTitle = initiative.initiativeTitle,
                            disclaimer = initiative.disclaimer
                        )

                        initiative.entries.forEach { item ->
                            addDetailsItem(
                                rewardsDetailsItem {
                                    setInfo(item.header, item.body)
                                }
                            )
                        }
                    }
                )
            }

            toolbar.setTitleImage(viewModel.toolbarImage)

            // headerText and productName are string resource ids resolved here. When headerText is
            // null, the title keeps the visibility set in the layout.
            viewModel.headerText?.let {
                title.text = getString(it)
                title.visibility = View.VISIBLE
            }

            actionButton.text = getString(R.string.rewards_detail_cta_text, getString(viewModel.productName))
            actionButton.visibility = View.VISIBLE
        }
    }

    override fun finish() {
        disposable?.dispose()
        super.finish()
    }

    /**
     * Creates the view with this activity as its context and runs the configuring block on it
     * before returning it.
     */
    private fun rewardsDetailsInitiative(block: RewardsDetailsLayout.() -> Unit) = RewardsDetailsLayout(this).apply(block)

    private fun rewardsDetailsItem(block: RewardsDetailsItemView.() -> Unit) = RewardsDetailsItemView(this).apply(block)

    companion object {
        fun createIntent(context: Context, productId: Int): Intent {
            return Intent(context, RewardDetailsActivity::class.java).apply {
                putExtra("id", productId)
            }
        }
    }
}

/*
 * Shows a swipeable set of onboarding offer pages and reports user actions to a presenter through
 * Rx subjects. The presenter is attached in onCreateContent, and showPages, part of the
 * MoneyOnboardingView contract, installs the adapter and a page listener. The listener plays the
 * Lottie animation on the settled page, resets the others and recolours the exit button. Page
 * selections, swipes and exit clicks go out on viewEvents, and finishing the last page emits on
 * the completion stream.
 */
package com.talmetec.money.feature.onboarding.ui

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import viewtext.throttledClickMap as mapClicks
import app.models.findActivity
import melnorex.ActivityModule
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.extensions.applyTint
import com.talmetec.money.R
import com.talmetec.money.content.onboarding.model.OfferInfo
import com.talmetec.money.domain.dagger.MoneyComponent
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class MoneyOnboardingActivity : BaseActivity(), MoneyOnboardingView {

    @Inject
    lateinit var presenter: MoneyOnboardingPresenter

    private lateinit var viewPager: ViewPager
    /**
     * Both subjects are PublishSubjects, so events emitted before the presenter subscribes are
     * dropped, not replayed.
     */
    private val viewEvents = PublishSubject.create<ViewEvent>()
    private val onboardingCompleted = PublishSubject.create<Unit>()

    private fun createPageListener(): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {

            /**
             * Runs on each drag, settle and idle transition. The exit button is retinted on every
             * change, but animations are touched only once scrolling has stopped, so a half-swiped
             * page does not start playing.
             */
            override fun onPageScrollStateChanged(state: Int) {
                updateExitButton()
                if (state != ViewPager.SCROLL_STATE_IDLE) {
                    return
                }

                val pagerAdapter = viewPager.adapter ?: return
                val maxIndex = pagerAdapter.count
                for (index in 0..maxIndex) {
                    if (viewPager.currentItem == index) {
                        setAnimation(index, AnimationAction.PLAY)
                    } else {
                        setAnimation(index, AnimationAction.RESET)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // no-op
            }

            override fun onPageSelected(position: Int) {
                viewEvents.onNext(ViewEvent.PageSelected(position))
            }

            /**
             * Finds the page view by child index and does nothing if the child or its animation
             * view is missing. RESET cancels the animation and rewinds it to the first frame, so
             * the page starts fresh when it is shown again.
             */
            private fun setAnimation(position: Int, action: AnimationAction) {
                val view = viewPager.getChildAt(position) ?: return
                val sadImage =
                    view.findViewById<LottieAnimationView>(
                        R.id.moneyOnboardingAnimation
                    ) ?: return
                when (action) {
                    AnimationAction.RESET -> {
                        sadImage.cancelAnimation()
                        sadImage.progress = 0f
                    }
                    AnimationAction.PLAY -> sadImage.playAnimation()
                }
            }
        }
    }

    /**
     * Uses one tint for the first page and another for every later page, read from currentItem at
     * call time.
     */
    private fun updateExitButton() {
        if (viewPager.currentItem == 0) {
            applyTint(
                findViewById<ImageView>(R.id.moneyOnboardingExitButton),
                R.color.moneyOnboardingExitButtonFirstPage
            )
        } else {
            applyTint(
                findViewById<ImageView>(R.id.moneyOnboardingExitButton),
                R.color.moneyOnboardingExitButtonDefault
            )
        }
    }

    override fun getCompletionStream(): PublishSubject<Unit> {
        return onboardingCompleted
    }

    override fun getViewEvents(): PublishSubject<ViewEvent> {
        return viewEvents
    }

    override fun showPages(customerName: String?, items: List<OfferInfo>) {
        val pageListener = createPageListener()

        // The adapter calls back with a page and the last index. For three pages lastPageIndex is
        // 2, so pages 0 and 1 advance the pager, while page 2 emits completion instead of moving.
        viewPager.adapter = OnboardingPagerAdapter(customerName, items) { page, lastPageIndex ->
            viewEvents.onNext(ViewEvent.PageSwiped(page))
            if (page == lastPageIndex) {
                onboardingCompleted.onNext(Unit)
            } else {
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }

        // Keeps every page attached so setAnimation can reach each one by child index; with four
        // items the limit is 3. For a single item this gives 0, which ViewPager raises to its
        // default of 1.
        viewPager.offscreenPageLimit = items.size - 1
        // Posted so it runs after the pager has laid out its pages. No scroll happens on first
        // display, so without this report the first page's animation would not start.
        viewPager.post(ScrollStateRunnable(pageListener))
        viewPager.addOnPageChangeListener(pageListener)
    }

    override fun onBackPressed() {
        // Back steps one page left with a smooth scroll and closes the screen only from the first
        // page.
        if (viewPager.currentItem != 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        } else {
            finish()
        }
    }

    override fun injectDependencies() {
        // The component is looked up through the application's getter by reflection
        val componentGetter = "get" + MoneyComponent::class.java.simpleName
        // For MoneyComponent the method looked up is getMoneyComponent. A missing method, a failed
        // call or a result of another type all surface as IllegalStateException.
        val component = try {
            applicationContext.javaClass.getMethod(componentGetter)
                .invoke(applicationContext) as MoneyComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $componentGetter", e)
        }

        // Builds the rewards subcomponent with an ActivityModule for this activity and fills the
        // injected presenter. Because presenter is lateinit, this must run before onCreateContent
        // uses it.
        component
            .provideRewardsComponent(
                ActivityModule(
                    this.findActivity()
                )
            )
            .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(R.layout.activity_money_onboarding)

        viewPager = findViewById(R.id.viewPager)

        // Each exit click is mapped to an event that carries the page index at click time. These
        // events are fed into viewEvents, so the presenter sees them on the same stream as page
        // events.
        findViewById<ImageView>(
            R.id.moneyOnboardingExitButton
        )
            .mapClicks {
                ViewEvent.ExitClicked(viewPager.currentItem)
            }.subscribe(viewEvents)

        // Attached last, after viewPager is assigned, because showPages and the listeners read the
        // lateinit viewPager.
        presenter.attachView(this)
    }

    override fun onDestroyContent() {
        presenter.detachView()
    }

    private enum class AnimationAction {
        RESET,
        PLAY
    }

    companion object {
        /**
         * The intent carries no extras; the pages arrive later through showPages.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MoneyOnboardingActivity::class.java)
        }
    }
}

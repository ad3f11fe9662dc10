/*
 * Runs a swipeable pager of showcase pages for the energy journey. The launch Intent carries an
 * AutoCheckStatus, used to build the injection module, and a wip id, handed to presenter.start.
 * The presenter calls showItems to fill the pager, and reads user actions back through three
 * page-index streams: page changes, next clicks and exit clicks. Each time scrolling settles, the
 * current page's Lottie and QR animations play and every other page's are reset. The adapter ties
 * each page's button subscription to the page view so it can be disposed when the page is
 * destroyed.
 */
package com.talmetec.services.feature.energy.showcase.ui

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import melnorex.ActivityModule
import com.talmetec.core.ui.showcase.ShowcaseView
import com.talmetec.core.ui.widget.LoadingFrameVideoPlayer
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus
import app.services.module.R
import app.core.services.feature.journey.step.di.JourneyStepModule as ShowcaseModule
import app.services.module.feature.energy.showcase.model.ShowcaseItem
import com.talmetec.services.base.BaseServicesActivity as BaseActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class EnergyShowcaseActivity : BaseActivity(), EnergyShowcaseView {

    @Inject
    lateinit var presenter: EnergyShowcasePresenter

    private lateinit var viewPager: ViewPager
    /**
     * PublishSubject does not replay, so any index emitted before the presenter subscribes through
     * the getters below is lost.
     */
    private val nextClicks = PublishSubject.create<Int>()
    private val exitClicks = PublishSubject.create<Int>()
    private val pageChanges = PublishSubject.create<Int>()

    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        // The extra must be present: if it is missing, this cast to a non-null type throws.
        val status = intent.getSerializableExtra(AUTO_CHECK_STATUS_EXTRA) as AutoCheckStatus
        component.journeyStepComponent(
            coreFeatureModule,
            ShowcaseModule(status)
        ).inject(this)
    }

    override fun onBackPressed() {
        // Back moves one page left with a smooth scroll, and only closes the activity from the
        // first page.
        if (viewPager.currentItem != 0) {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        } else {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        // re-emit the current page position on resume
        pageChanges.onNext(viewPager.currentItem)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(R.layout.activity_energy_showcase)
        viewPager = findViewById(R.id.viewPager)
        val exit = findViewById<ImageView>(R.id.energyShowcaseExitButton)
        // getStringExtra yields null when the extra is absent, and that null reaches
        // presenter.start unchanged.
        val wipId = intent.getStringExtra(WIP_ID)

        // The exit event carries the index of the page the user was on when they closed.
        exit.setOnClickListener { exitClicks.onNext(viewPager.currentItem) }

        presenter.start(this, wipId)
    }

    override fun detachPresenter() {
        presenter.destroy()
        // The adapter is null if showItems never ran, and in that case there is no video to
        // release.
        viewPager.adapter?.let { (it as ShowcasePagerAdapter).stopVideo() }
    }

    override fun showItems(items: List<ShowcaseItem>) {
        // Reports each selected page to the presenter, and restarts page animations only once a
        // scroll has fully settled.
        val pageChangeListener = object : ViewPager.OnPageChangeListener {

            override fun onPageSelected(position: Int) {
                pageChanges.onNext(position)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // no op
            }

            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {

                    // With no adapter attached, there are no pages to animate, so the handler
                    // returns early.
                    val count = viewPager.adapter?.count ?: return
                    for (i in 0..count) {
                        // Only the current index plays, and every other index is reset. For
                        // example, with page 1 current, indices 0 and 2 are reset and 1 plays, so
                        // a page's animation starts over each time it is reached.
                        if (viewPager.currentItem == i) {
                            updatePageAnimations(i, PageAnimation.PLAY)
                        } else {
                            updatePageAnimations(i, PageAnimation.RESET)
                        }
                    }
                }
            }

            // Each part is looked up independently: a child without the Lottie view or the QR
            // image just skips that part, and a null child skips both.
            private fun updatePageAnimations(position: Int, action: PageAnimation) {

                viewPager.getChildAt(position)?.let {

                    it.findViewById<LottieAnimationView>(R.id.showcaseAnimationView)?.run {
                        when (action) {
                            PageAnimation.PLAY -> {
                                this.playAnimation()
                            }

                            PageAnimation.RESET -> {
                                // Cancelling alone leaves the animation at its last frame, so
                                // progress goes back to 0 and the next PLAY starts from the
                                // beginning.
                                this.cancelAnimation()
                                this.setProgress(0f)
                            }
                        }
                    }

                    it.findViewById<ImageView>(R.id.qrScanImageView)?.run {
                        when (action) {
                            PageAnimation.PLAY -> {
                                // The image is made visible before its enter animation starts, and
                                // RESET hides it with INVISIBLE, which keeps its layout space.
                                this.visibility = View.VISIBLE
                                this.startAnimation(
                                    AnimationUtils.loadAnimation(
                                        this@EnergyShowcaseActivity,
                                        R.anim.qr_scan_enter
                                    )
                                )
                            }

                            PageAnimation.RESET -> {
                                this.visibility = View.INVISIBLE
                            }
                        }


                    }
                }
            }
        }

        val showcasePagerAdapter = ShowcasePagerAdapter(this, items)

        // define action for clicking 'next'
        showcasePagerAdapter.itemAction = {
            nextClicks.onNext(it)
            if (it != showcasePagerAdapter.count - 1) {
                // not last
                viewPager.setCurrentItem(viewPager.currentItem + 1)
            }
        }

        viewPager.adapter = showcasePagerAdapter
        // This keeps up to two pages on each side alive, so short lists stay instantiated, along
        // with their button subscriptions and, for the presentation page, the playing video.
        viewPager.offscreenPageLimit = 2
        // Run the idle-state handling once so the initial page starts its animations
        viewPager.post { pageChangeListener.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE) }
        // The listener is registered after the post is queued, but the posted call invokes it
        // directly, so the initial animation run does not depend on registration order.
        viewPager.addOnPageChangeListener(pageChangeListener)
    }

    override fun getPageChangeStream(): Observable<Int> {
        return pageChanges
    }

    override fun getExitClicksStream(): Observable<Int> {
        return exitClicks
    }

    override fun getNextClicksStream(): Observable<Int> {
        return nextClicks
    }

    class ShowcasePagerAdapter(private val context: Context, private val items: List<ShowcaseItem>) :
        PagerAdapter() {

        /**
         * Only a presentation page sets this, and each new presentation page overwrites it, so
         * stopVideo releases the most recently bound player.
         */
        private var videoPlayer: LoadingFrameVideoPlayer? = null

        /**
         * This is invoked with the page position when that page's primary button is clicked.
         * showItems replaces the no-op default before the adapter is attached.
         */
        var itemAction: (Int) -> Unit = {}

        override fun isViewFromObject(view: View, other: Any): Boolean {
            // instantiateItem returns the inflated view as the page key, so the key and the view
            // are the same object.
            return view == other
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // The view is inflated without attaching and then added to the container by hand, and
            // it is returned as the key that isViewFromObject and destroyItem receive.
            val item = LayoutInflater.from(context).inflate(R.layout.item_energy_showcase, container, false)
            bindShowcaseItem(item, position)
            container.addView(item)
            return item
        }

        private fun bindShowcaseItem(container: View, position: Int) {
            val showcaseView = container.findViewById<ShowcaseView>(R.id.showcaseView)
            val animationView = container.findViewById<LottieAnimationView>(R.id.showcaseAnimationView)
            val scanImageView = container.findViewById<ImageView>(R.id.qrScanImageView)
            val pageVideoPlayer = container.findViewById<LoadingFrameVideoPlayer>(R.id.showcaseVideoPlayer)
            showcaseView.setImageVisibility(false)
            showcaseView.setArchResource(R.drawable.showcase_arch)

            // The Lottie view starts hidden, and only the switch-and-save page shows it.
            animationView.visibility = View.GONE

            when (items[position]) {
                ShowcaseItem.SHOWCASE_ITEM_PRESENTATION -> {
                    videoPlayer = pageVideoPlayer
                    videoPlayer?.apply {
                        visibility = View.VISIBLE
                        play(R.drawable.showcase_video_loading_frame, R.raw.showcase_video)
                    }

                    showcaseView.setTitleText(context.getString(R.string.tell_us_about_your_energy))
                    showcaseView.setBodyText(context.getString(R.string.tell_us_about_your_energy_info))
                    showcaseView.setPrimaryButtonText(context.getString(R.string.continue_cta))
                }

                ShowcaseItem.SHOWCASE_ITEM_QR_SCAN -> {
                    scanImageView.setImageResource(R.drawable.qr_scan)
                    showcaseView.setTitleText(context.getString(R.string.set_up_your_energy_alert))
                    showcaseView.setBodyText(context.getString(R.string.set_up_your_energy_alert_info))
                    showcaseView.setPrimaryButtonText(context.getString(R.string.continue_cta))
                }

                ShowcaseItem.SHOWCASE_ITEM_SWITCH_AND_SAVE -> {
                    animationView.visibility = View.VISIBLE
                    animationView.setAnimation("lottie_autocheck_blue_tick.json")
                    showcaseView.setTitleText(context.getString(R.string.switch_and_save))
                    showcaseView.setBodyText(context.getString(R.string.switch_and_save_info))
                    showcaseView.setPrimaryButtonText(context.getString(R.string.lets_get_started))
                }
                else -> { /* Ignore other items in pager adapter */
                }
            }

            // The button subscription is stored in the view's tag, so destroyItem can dispose it
            // when the page leaves the pager.
            container.tag = showcaseView.primaryButtonClick.subscribe { itemAction.invoke(position) }
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                // This cast expects the Disposable that bindShowcaseItem placed in the tag.
                val disposable = `object`.tag as Disposable
                disposable.dispose()
                container.removeView(`object` as View?)
            }
        }

        fun stopVideo() {
            // Nothing is released if no presentation page was ever bound.
            videoPlayer?.release()
        }

    }

    companion object {
        private const val AUTO_CHECK_STATUS_EXTRA = "auto_check_status"
        private const val WIP_ID = "wip_id"

        /**
         * This builds the launch intent with both extras that inject and onCreateContent read
         * back.
         */
        fun createIntent(context: Context, autoCheckStatus: AutoCheckStatus, wipId: String): Intent {
            return Intent(context, EnergyShowcaseActivity::class.java)
                .putExtra(AUTO_CHECK_STATUS_EXTRA, autoCheckStatus)
                .putExtra(WIP_ID, wipId)
        }
    }
}

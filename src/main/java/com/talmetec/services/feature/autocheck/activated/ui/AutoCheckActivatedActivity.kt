/*
 * Activity for the activated screen. It reads a JourneyEnquiry from the launching intent and hands
 * it to the presenter, then plays a clip in the video player. After the first layout pass it sizes
 * the paw view from the player's measured width and animates it. The presenter observes clicks
 * through the exposed Observables. Build the intent with createIntent, because initView requires
 * the extra it writes.
 */
package com.talmetec.services.feature.autocheck.activated.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.constraintlayout.widget.ConstraintLayout

import melnorex.ActivityModule
import com.talmetec.core.ui.rx.navigationClicks as navigationEvents
import com.talmetec.core.ui.rx.AnimationRunner
import com.jakewharton.rxbinding3.view.clicks
import com.talmetec.services.R
import com.talmetec.services.base.BaseActivity
import com.talmetec.services.domain.dagger.ServicesComponent
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import com.talmetec.services.presentation.autocheck.activated.AutoCheckActivatedPresenter
import com.talmetec.services.presentation.autocheck.activated.AutoCheckActivatedView

import io.reactivex.Observable

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_auto_check_activated.*

class AutoCheckActivatedActivity : BaseActivity(), AutoCheckActivatedView {

    @Inject
    lateinit var presenter: AutoCheckActivatedPresenter

    // Emits Unit on each tap of the see-results button for the presenter to subscribe to.
    override fun seeResultsClicks(): Observable<Unit> = seeResultsButton.clicks()

    override fun navigationClicks(): Observable<Unit> = navigationEvents()

    override fun inject(component: ServicesComponent, coreFeatureModule: ActivityModule) {
        component.settingsComponent(coreFeatureModule).inject(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_auto_check_activated)
        // The hard cast throws if the extra is missing or of another type, so the key must match
        // the one createIntent writes.
        val enquiry = intent.getSerializableExtra("journeyEnquiry") as JourneyEnquiry
        presenter.loadEnquiry(this, enquiry)

        // Views have zero width before layout, so sizing waits for the first global layout
        // callback.
        sergei_paw.viewTreeObserver.apply {
            if (isAlive) {
                addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // The listener is removed before the layout params change, so resizing and
                        // animation run only once even though the new params cause another layout
                        // pass.
                        sergei_paw.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val lp = resizePaw()
                        playPawAnimation(lp.height.toFloat())
                    }
                })
            }
        }

        loadingFrameVideoPlayer.play(R.drawable.background_connect_endless, R.raw.activated)

    }

    override fun detachPresenter() {
        presenter.detach()
        // The video player is released together with the presenter detach.
        loadingFrameVideoPlayer.release()
    }

    // Sizes the paw relative to the video player once the layout is measured
    private fun resizePaw(): ConstraintLayout.LayoutParams {
        // A player 600 px wide gives a paw 198 px wide and 367 px high (198 × 1.857 = 367.7,
        // truncated).
        val newPawWidth = (loadingFrameVideoPlayer.width * 0.33).toInt()
        (sergei_paw.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = newPawWidth
            height = (newPawWidth * 1.857).toInt()
            sergei_paw.layoutParams = this
            return this
        }
    }

    // Once the set's 500 ms delay ends, the paw fades to full alpha at the default 300 ms and
    // rises by its own height over 500 ms. The scale pulse to 1.2 starts 600 ms later and lasts
    // 300 ms.
    private fun playPawAnimation(pawHeight: Float) {
        AnimationRunner.mainThread {
            val alpha = ObjectAnimator.ofFloat(sergei_paw, View.ALPHA, 1.0f)
            val scaleX = ObjectAnimator.ofFloat(sergei_paw, View.SCALE_X, 1.0f, 1.2f, 1.0f).apply {
                duration = 300
                startDelay = 600
            }
            val scaleY = ObjectAnimator.ofFloat(sergei_paw, View.SCALE_Y, 1.0f, 1.2f, 1.0f).apply {
                duration = 300
                startDelay = 600
            }
            val translation = ObjectAnimator.ofFloat(sergei_paw, View.TRANSLATION_Y, 0f, -pawHeight).apply {
                duration = 500
            }
            AnimatorSet().apply {
                playTogether(alpha, scaleY, scaleX, translation)
                startDelay = 500
            }
        }.start()
    }

    companion object {
        /**
         * Puts the enquiry under the same key that initView reads back.
         */
        fun createIntent(context: Context, journeyEnquiry: JourneyEnquiry): Intent {
            return Intent(context, AutoCheckActivatedActivity::class.java).putExtra("journeyEnquiry", journeyEnquiry)
        }
    }
}

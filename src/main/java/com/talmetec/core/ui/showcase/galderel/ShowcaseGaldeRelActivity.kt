/*
 * Runs a notification-consent showcase screen. setupContentView gets a CoreComponent from the
 * application by reflection and injects the ConsentViewModel. initScreen then sets the layout,
 * collects view-model state, feeds merged UI events to the view model and chains two entry
 * animations. Window focus gain while notifications are enabled becomes Allow, the primary button
 * becomes Later and the secondary button becomes Dismiss. The animation chain is held as an Rx
 * Disposable, which onDestroy disposes.
 */
package com.talmetec.core.ui.showcase.galderel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import app.di.core.focusGained
import melnorex.ActivityModule
import app.models.findActivity
import app.base.BaseActivity
import com.talmetec.common.product.ui.base.BaseViewContract
import com.talmetec.core.R
import com.talmetec.core.databinding.ActivityShowcaseGaldeRelBinding
import com.talmetec.core.domain.dagger.CoreComponent
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import galderel.ConsentEvent
import galderel.ConsentViewModel
import galderel.ConsentViewState
import kotlinx.coroutines.rx2.asFlow as toFlow
import ui.AnimationHelper
import view.binding.ViewBindingDelegates
import javax.inject.Inject

class ShowcaseGaldeRelActivity : BaseActivity(), BaseViewContract<ConsentEvent, ConsentViewState, ConsentViewModel> {

    @Inject
    override lateinit var viewModel: ConsentViewModel

    /**
     * Starts already disposed, so onDestroy can call dispose even if startAnimations never ran.
     */
    private var disposable: Disposable = Disposables.disposed()

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, ShowcaseGaldeRelActivity::class.java)
    }

    val binding by ViewBindingDelegates.viewBinding { ActivityShowcaseGaldeRelBinding.inflate(layoutInflater) }

    /**
     * A window-focus gain is reported as Allow only while the app's notifications are enabled.
     */
    private val eventFlow by lazy { focusGained().filter { NotificationManagerCompat.from(this).areNotificationsEnabled() }.toFlow().map { ConsentEvent.Allow } }

    /**
     * Lazy, so the binding's button streams are first read inside observeUiEvents, after
     * setContentView.
     */
    private val primaryClicks by lazy { binding.showcaseCommon.primaryButtonClick.toFlow().map { ConsentEvent.Later } }

    private val secondaryClicks by lazy { binding.showcaseCommon.secondaryButtonClick.toFlow().map { ConsentEvent.Dismiss } }

    override fun handleUIStateChanges() {
        // launchIn(lifecycleScope) ties collection to the activity lifecycle, and the coroutine is
        // cancelled when that scope is.
        viewModel.state
            .onEach {
                when (it) {
                    ConsentViewState.Pending -> {
                    }
                    else -> {
                    }
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Slides the phone image from 1200 px below its laid-out position up to 0 over 1000 ms with
     * ease-in-out, and wraps the started set in a Completable from AnimationHelper.animate.
     */
    private fun startPhoneAnimation(): Completable {
        val phone = findViewById<ImageView>(R.id.phone)

        return AnimationHelper.animate({
            val slideUp = ObjectAnimator.ofFloat(phone, "translationY", 1200f, 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
            }
            AnimatorSet().apply {
                play(slideUp)
                duration = 1000
                start()
            }
        })
    }

    /**
     * Fades the view in while moving it from -160 to -80 over 400 ms, then holds at -80 for 1200
     * ms. With persistAfterAnimation true, that is 1600 ms, ending opaque at -80. Otherwise an 800
     * ms step moves it to 0 while fading to alpha 0, 2400 ms in all.
     */
    private fun runPhoneAnimation(view: ImageView, persistAfterAnimation: Boolean): Completable {
        return AnimationHelper.animate({
            val slideIn = ObjectAnimator.ofFloat(view, "translationY", -160f, -80f)
            val hold = ObjectAnimator.ofFloat(view, "translationY", -80f, -80f).apply { duration = 1200 }
            val slideOut = ObjectAnimator.ofFloat(view, "translationY", -80f, 0f)
            val patientIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
            val patientOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
            val orangeIn = AnimatorSet().apply {
                playTogether(slideIn, patientIn)
                duration = 400
            }
            val orangeOut = AnimatorSet().apply {
                playTogether(slideOut, patientOut)
                duration = 800
            }
            // Without the fade-out step the view stays visible after the animation
            AnimatorSet().apply {
                if (persistAfterAnimation) {
                    playSequentially(orangeIn, hold)
                } else {
                    playSequentially(orangeIn, hold, orangeOut)
                }
            }
        })
    }

    /**
     * merge interleaves the three flows, and each event reaches viewModel.onUiEvent in arrival
     * order.
     */
    private fun observeUiEvents() {
        merge(eventFlow, primaryClicks, secondaryClicks)
            .onEach(viewModel::onUiEvent)
            .launchIn(lifecycleScope)
    }

    fun startAnimations() {
        val notificationPushConsent = findViewById<ImageView>(R.id.notificationPushConsent)
        val slideUpClick = startPhoneAnimation()

        // andThen starts the consent-image animation only after the phone slide-up completes.
        // Passing true leaves that image visible at -80.
        disposable = slideUpClick
            .andThen(runPhoneAnimation(notificationPushConsent, true))
            .subscribe()
    }

    override fun onDestroy() {
        // Stops the animation chain's subscription before the base class tears down.
        disposable.dispose()
        super.onDestroy()
    }

    override fun setupContentView() {
        // The application exposes the core component through a getter named after its type
        val context = applicationContext
        // For example, a component class named CoreComponent gives the getter name
        // getCoreComponent.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // A missing method, a failed invocation or a failed cast is each rethrown as
            // IllegalStateException naming the getter.
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // Injection fills the lateinit viewModel, so this must run before anything reads it.
        coreComponent.showcasePushConsentSubcomponent(ActivityModule(findActivity())).inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        // Content is set first so the findViewById calls in startAnimations find the views. Event
        // and state collection start before the animations begin.
        setContentView(binding.root)
        overridePendingTransition(R.anim.screen_enter, R.anim.screen_exit)
        handleUIStateChanges()
        observeUiEvents()
        startAnimations()
    }

}

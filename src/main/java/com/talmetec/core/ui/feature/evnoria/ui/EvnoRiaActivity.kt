/*
 * Shows an interstitial screen for a deep link passed in the launch intent and lets the user
 * choose where to go next. setupContentView fetches the CoreComponent from the application by
 * reflection and injects the presenter. initScreen then binds the layout and hands the link string
 * to the presenter. The presenter reads the user's choice from destinationSelections and sets the
 * home button's label through setHasPendingDeepLink, and releaseResources detaches it.
 */
package com.talmetec.core.ui.feature.evnoria.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import app.config.R
import app.ui.binding.ActivityEvnoRiaBinding
import app.base.BaseActivity
import viewtext.throttledClicks
import transition.Transition
import transition.defaultTransition
import app.di.evnoria.DeepLinkDestination
import app.di.evnoria.DeepLinkPresenter
import app.di.evnoria.DeepLinkView
import io.reactivex.Observable
import javax.inject.Inject
import view.binding.ViewBindingDelegates

class EvnoRiaActivity : BaseActivity(), Transition, DeepLinkView {

    private val binding by ViewBindingDelegates.viewBinding { ActivityEvnoRiaBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: DeepLinkPresenter

    override val transition: Transition.TransitionType
        get() = defaultTransition()

    override fun setupContentView() {
        val context = applicationContext
        // The application exposes its CoreComponent through a getter looked up by name
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Each failure is rethrown as IllegalStateException naming the getter, with the cause
        // attached: a missing getter, an exception thrown inside it, or a result that is not a
        // CoreComponent.
        val coreComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.deepLinkChoiceSubcomponent(ActivityModule(findActivity()))
                .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        binding.toolbar.setTitleImage(R.drawable.ic_meerkat_logo)
        // The extra is required. Without it the !! throws NullPointerException before the
        // presenter sees anything; createIntent below always sets it.
        val deepLink = intent.getStringExtra("event_deeplink")!!
        presenter.handleDeepLink(this, deepLink)
    }

    override fun destinationSelections(): Observable<DeepLinkDestination> {
        // Both buttons feed one stream, with each click mapped to its destination. The presenter
        // subscribes once and receives MEERKAT_MUSIC or HOME in click order.
        return Observable.merge(
                binding.meerkatMusicButton.throttledClicks()
                        .map { DeepLinkDestination.MEERKAT_MUSIC },
                binding.homeButton.throttledClicks().map { DeepLinkDestination.HOME })
    }

    override fun releaseResources() {
        presenter.detach2()
    }

    companion object {
        fun createIntent(context: Context, deeplink: String): Intent {
            val intent = Intent(context, EvnoRiaActivity::class.java)
            intent.putExtra("event_deeplink", deeplink)
            return intent
        }
    }

    override fun setHasPendingDeepLink(hasPendingDeepLink: Boolean) {
        if (hasPendingDeepLink) {
            binding.homeButton.text = getString(R.string.music_interstitial_go_to_music_text)
        } else {
            binding.homeButton.text = getString(R.string.music_interstitial_go_to_home_text)
        }
    }
}

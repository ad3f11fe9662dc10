/*
 * The welcome screen offers get started, sign in and guest buttons plus terms and privacy links.
 * Button taps and link taps are forwarded to WelcomePresenter, which calls back into the open* and
 * continueAsGuest methods; those hand the navigation to CoreNavigator. onCreateContent inflates
 * the layout, then binds the views and attaches the presenter, and then sets up the window. The
 * presenter must already be injected by injectDependencies at that point, and it is told about
 * every resume after that.
 */
package com.talmetec.core.ui.feature.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import com.talmetec.common.product.ui.CoreNavigator
import melnorex.ActivityModule
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import com.talmetec.core.ui.base.BaseActivity
import com.talmetec.core.ui.base.ScreenConfig
import com.talmetec.core.ui.base.transition.ActionBarHost
import com.talmetec.core.ui.util.ActivityEvents
import com.talmetec.core.ui.util.EidasBannerHelper
import com.talmetec.core.ui.util.HtmlFormatter
import javax.inject.Inject
import shared.app.lib.domain.user.model.MembershipStatus
import shared.app.res.R

class WelcomeActivity : BaseActivity(), WelcomeView, ActionBarHost {

    @Inject
    lateinit var presenter: WelcomePresenter
    @Inject
    lateinit var navigator: CoreNavigator

    /**
     * The screen slides in over the previous one from the right.
     */
    override fun getTransitionType(): ActionBarHost.TransitionType = ActionBarHost.TransitionType.SLIDE_OVER_FROM_RIGHT

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, WelcomeActivity::class.java)
        }
    }

    private fun bindViews() {
        findViewById<Button>(R.id.btnGetStarted).setOnClickListener {
            presenter.onGetStartedClicked()
        }
        findViewById<Button>(R.id.btnSignIn).setOnClickListener {
            presenter.onSignInClicked()
        }
        findViewById<Button>(R.id.btnGuest).setOnClickListener {
            presenter.onGuestClicked()
        }
        // The heading is built by passing the string resource through HtmlFormatter.styledText
        // instead of being set as plain text.
        findViewById<TextView>(R.id.headingText).text = HtmlFormatter.styledText(this, resources.getString(R.string.make_the_most))

        findViewById<TextView>(R.id.termsAndConditions).let {
            // The first callback handles the terms link and the second handles the privacy link,
            // so swapping the lambdas would swap where the links go.
            EidasBannerHelper.bindLegalLinks(it, {
                presenter.onTermsAndConditionsClicked()
            }, {
                presenter.onPrivacyPolicyClicked()
            })
        }
        // The presenter is attached last, after every listener and text is in place.
        presenter.attachView(this)
    }

    override fun openTermsAndConditions() {
        navigator.openWebLink(CoreNavigator.WebLinkType.TERMS_AND_CONDITIONS_INTERSTITIAL, null)
    }

    override fun openPrivacyPolicy() {
        navigator.openWebLink(CoreNavigator.WebLinkType.PRIVACY_POLICY_WELCOME, null)
    }

    override fun getToolbarConfig(): ScreenConfig {
        return ScreenConfig.ScreenConfigOptions(false, false, true)
    }

    /**
     * Despite the method name, this opens the splash screen through the navigator.
     */
    override fun openDashboard() {
        navigator.showSplash()
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told after the base resume, and this happens on every resume, not only
        // the first.
        presenter.onViewResumed()
    }

    override fun openSignIn() {
        navigator.showSignIn()
    }

    override fun continueAsGuest() {
        // The navigator is first asked to open a dialog with GUEST membership, and then this
        // activity finishes after its exit transition, so the welcome screen is not left behind.
        navigator.openDialog(MembershipStatus.GUEST)
        androidx.core.app.ActivityCompat.finishAfterTransition(this)
    }

    override fun injectDependencies() {
        // The application exposes its CoreComponent through a getter found by name.
        val applicationContext = applicationContext
        // The getter name is built from CoreComponent's simple name, so it becomes
        // "getCoreComponent", and any lookup failure is rethrown as IllegalStateException.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
                .welcomeComponent(ActivityModule(this.findActivity()))
                .inject(this)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_welcome)
        bindViews()
        ActivityEvents.setupWindow(this)
    }

    override fun onDestroyContent() {
        // This releases the view that bindViews attached.
        presenter.detachView()
    }
}

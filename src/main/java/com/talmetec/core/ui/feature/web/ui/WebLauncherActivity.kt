/*
 * A short-lived launcher screen that turns an incoming URL into a web page screen.
 * getCallingIntent writes four extras, and initScreen reads them back under the same key
 * constants. initScreen hands them to the presenter, which may authenticate the URL and then calls
 * renderState on the main thread. renderState starts WebPageActivity with the result and closes
 * this screen. initScreen relies on setupContentView having injected the presenter, because an
 * unset lateinit property throws on first access. releaseResources detaches the presenter.
 */
package com.talmetec.core.ui.feature.web.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import com.talmetec.core.domain.dagger.CoreComponent
import databinding.ActivityWebLauncherBinding
import app.models.findActivity
import javax.inject.Inject
import transition.Transition
import com.talmetec.core.domain.util.BundleUtils
import view.binding.ViewBindingDelegates

class WebLauncherActivity : BaseActivity(), Transition, WebLauncherView {

    @Inject
    lateinit var presenter: WebLauncherPresenter

    private val binding by ViewBindingDelegates.viewBinding { ActivityWebLauncherBinding.inflate(layoutInflater) }

    override val transition: Transition.TransitionType
        get() = Transition.TransitionType.FADE

    /**
     * DisplayWebState is the only variant, so this when has one branch. finish() removes the
     * launcher from the back stack, so Back from the web page does not come back to this loading
     * screen.
     */
    override fun renderState(state: WebState) {
        when (state) {
            is WebState.DisplayWebState -> {
                startActivity(WebPageActivity.createIntent(this, state.url, state.shouldShowCtmBrandView, state.shouldUseCenteredToolbar))
                finish()
            }
        }
    }

    override fun setupContentView() {
        val context = applicationContext
        // The application exposes the core component through a getter named after the component.
        val getterName = "get" + CoreComponent::class.java.simpleName
        // For example, a simple name of "CoreComponent" gives the no-argument getter
        // "getCoreComponent" on the application class. A missing method, a failed invoke or a
        // failed cast is rethrown as IllegalStateException, with the original exception as its
        // cause.
        val coreComponent = try {
            context.javaClass.getMethod(getterName).invoke(context) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // The ActivityModule is built for this activity, and injectWebLauncher fills the @Inject
        // presenter field.
        coreComponent.webComponent(ActivityModule(findActivity())).injectWebLauncher(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContentView(binding.root)

        val nonAuthenticatedUrl = BundleUtils.getString(intent.extras, URL_PROPERTY)
        val shouldAuthenticateUrl = BundleUtils.getBoolean(intent.extras, SHOULD_AUTHENTICATE_URL_PROPERTY)
        val shouldShowCtmBrandView = BundleUtils.getBoolean(intent.extras, SHOULD_SHOW_CTM_BRAND_VIEW_PROPERTY)
        val shouldUseCenteredToolbar = BundleUtils.getBoolean(intent.extras,SHOULD_USE_CENTERED_TOOLBAR)

        // When the brand flag is false, the heading and word-mark layout are hidden, so the
        // loading view shows neither while the URL is being built.
        if(!shouldShowCtmBrandView) {
            binding.loadingView.loadingScreenHeading.visibility = View.GONE
            binding.loadingView.ctmBrandAndWordMarkLayout.visibility = View.GONE
        }

        // This activity is passed as the view, and the presenter attaches to it before it starts
        // building the URL.
        presenter.loadPage(this, nonAuthenticatedUrl, shouldAuthenticateUrl, shouldShowCtmBrandView, shouldUseCenteredToolbar)
    }

    override fun releaseResources() {
        // This undoes the attach done in loadPage.
        presenter.detach2()
    }

    companion object {
        private const val URL_PROPERTY = "nonAuthenticatedUrl"
        private const val SHOULD_AUTHENTICATE_URL_PROPERTY = "shouldAuthenticateUrl"
        private const val SHOULD_SHOW_CTM_BRAND_VIEW_PROPERTY = "shouldShowCtmBrandView"
        private const val SHOULD_USE_CENTERED_TOOLBAR = "shouldUseCenteredToolbar"

        /**
         * With the default arguments the brand is shown and the web view toolbar is used rather
         * than the centred one.
         */
        fun getCallingIntent(context: Context, url: String, authenticateUrl: Boolean, shouldShowCtmBrandView: Boolean = true, shouldUseCenteredToolbar: Boolean = false): Intent {
            return Intent(context, WebLauncherActivity::class.java).apply {
                putExtra(URL_PROPERTY, url)
                putExtra(SHOULD_AUTHENTICATE_URL_PROPERTY, authenticateUrl)
                putExtra(SHOULD_SHOW_CTM_BRAND_VIEW_PROPERTY, shouldShowCtmBrandView)
                putExtra(SHOULD_USE_CENTERED_TOOLBAR, shouldUseCenteredToolbar)
            }
        }
    }
}

/*
 * Shows the onboarding welcome screen. It first builds a subcomponent from the application's
 * CoreComponent to inject the view-model factory, then sets Compose content that uses that factory
 * to get OnboardingWelcomeViewModel. The injection has to come before initScreen reads the
 * factory.
 */
package com.talmetec.core.feature.onboarding.welcome.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.melremex.OnboardingWelcomeViewModel
import onboarding.background.getOnboardingBackgroundColor
import app.base.BaseActivity
import app.base.SecurityState
import com.talmetec.core.domain.dagger.CoreComponent
import javax.inject.Inject
import app.models.findActivity
import onboarding.welcome.ui.OnboardingWelcomeScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme
import transition.Transition
import transition.defaultTransition

class OnboardingWelcomeActivity : BaseActivity(), Transition {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val securityState: SecurityState
        get() = SecurityState.RestrictedState

    override fun setupContentView() {
        // The application exposes its CoreComponent through a "get<ComponentName>" accessor
        val appContext = applicationContext
        // CoreComponent's simple name gives "getCoreComponent", so the application class must
        // declare a public no-argument method with exactly that name.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // Reflection avoids a compile-time dependency on the application class, but a missing
            // method, a thrown getter or a result of the wrong type only shows up here at runtime.
            appContext.javaClass.getMethod(getterName).invoke(appContext) as CoreComponent
        } catch (e: Exception) {
            // Every failure is rethrown with the original cause attached, so the activity fails
            // immediately instead of continuing without injected fields.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent
            .onboardingWelcomeSubcomponent(ActivityModule(findActivity()))
            .inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            MeerkatAppTheme(statusBarColor = StatusBarColor.CustomColor { getOnboardingBackgroundColor() }) {
                // The factory is only used when no stored OnboardingWelcomeViewModel exists yet. A
                // recreated screen gets the existing instance back.
                val viewModel = viewModel<OnboardingWelcomeViewModel>(factory = viewModelFactory)
                OnboardingWelcomeScreen(viewModel)
            }
        }
    }

    override val transition: Transition.TransitionType get() = defaultTransition()

    companion object {
        // Callers start this screen through this intent, which carries no extras.
        fun createIntent(context: Context) = Intent(context, OnboardingWelcomeActivity::class.java)
    }
}

/*
 * Shows the onboarding notification-permission screen in two steps. setupContentView fetches the
 * core component through its reflective getter and injects viewModelFactory through
 * onboardingNotificationsComponent. initScreen then composes OnboardingNotificationScreen with a
 * BaseNotificationPermissionViewModel that the factory supplies. Composition must wait for
 * injection, because viewModelFactory is lateinit and throws if read while unset.
 */
package com.talmetec.core.feature.onboarding.notificationpermission.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import app.base.SecurityState
import app.models.findActivity
import app.permission.BaseNotificationPermissionViewModel
import com.talmetec.core.domain.dagger.CoreComponent
import di.onboarding.onboardingNotificationScreen as OnboardingNotificationScreen
import javax.inject.Inject
import onboarding.background.getOnboardingBackgroundColor
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition

class OnboardingNotificationsActivity : BaseActivity(), Transition {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, OnboardingNotificationsActivity::class.java)
        }
    }

    override val securityState: SecurityState get() = SecurityState.RestrictedState

    override fun setupContentView() {
        // The application exposes the core component through a getter named after its type.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent = try {
            // If the getter exists but throws, reflection wraps the error in
            // InvocationTargetException. The catch turns that into the same IllegalStateException,
            // so the cause chain holds the real failure.
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // This injection must finish before initScreen composes content, because the composable
        // below reads viewModelFactory.
        coreComponent.onboardingNotificationsComponent(ActivityModule(findActivity())).inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(
                statusBarColor = StatusBarColor.CustomColor {
                    getOnboardingBackgroundColor()
                }
            ) {
                // The declared type tells viewModel() which class to request, so the injected
                // factory must be able to create BaseNotificationPermissionViewModel. Otherwise
                // creation fails at runtime, when the content first composes.
                val viewModel: BaseNotificationPermissionViewModel = viewModel(factory = viewModelFactory)
                OnboardingNotificationScreen(viewModel)
            }
        }
    }
    /**
     * Both onboarding permission activities return the same slide-from-right transition.
     */
    override val transition: Transition.TransitionType get() = Transition.TransitionType.SLIDE_OVER_FROM_RIGHT
}

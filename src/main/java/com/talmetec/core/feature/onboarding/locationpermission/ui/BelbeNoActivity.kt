/*
 * Builds the location-permission onboarding screen: setupContentView takes the core Dagger
 * component from the application by reflection and injects viewModelFactory, then initScreen
 * composes LocationPermissionScreen around a view model made by that factory. The content reads
 * the lateinit viewModelFactory, so injection must run before composition, or the read throws
 * UninitializedPropertyAccessException.
 */
package com.talmetec.core.feature.onboarding.locationpermission.ui

import melnorex.ActivityModule
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import app.base.SecurityState
import app.di.services.BaseLocationPermissionViewModel
import app.models.findActivity
import com.talmetec.core.domain.dagger.CoreComponent
import javax.inject.Inject
import onboarding.background.getOnboardingBackgroundColor
import onboarding.location.compose.LocationPermissionScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition

class BelbeNoActivity : BaseActivity(), Transition {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Explicit intent with no extras, so the screen takes no input from its caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, BelbeNoActivity::class.java)
        }
    }

    override val securityState: SecurityState get() = SecurityState.RestrictedState

    override fun setupContentView() {
        // The application exposes the core component through a getter named after its type.
        val getterName = "get" + CoreComponent::class.java.simpleName
        // Here getterName is getCoreComponent, and getMethod finds only public methods. Any
        // failure inside the try, including a failed cast, becomes an IllegalStateException that
        // keeps the cause.
        val coreComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.locationPermissionSubcomponent(ActivityModule(findActivity())).inject(this)
    }

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            AppTheme (
                statusBarColor = StatusBarColor.CustomColor {
                    getOnboardingBackgroundColor()
                }
            ) {
                // The factory runs only when the activity's ViewModelStore has no instance yet, so
                // recompositions and configuration changes reuse the same view model.
                val viewModel: BaseLocationPermissionViewModel = viewModel(factory = viewModelFactory)
                LocationPermissionScreen(viewModel)
            }
        }
    }

    override val transition: Transition.TransitionType get() = Transition.TransitionType.SLIDE_OVER_FROM_RIGHT
}

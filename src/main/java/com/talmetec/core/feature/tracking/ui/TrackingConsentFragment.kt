/*
 * Shows the tracking consent screen inside a Compose view. In onAttach it injects the view-model
 * factory through a subcomponent of the application's CoreComponent before calling super.
 * onCreateView then uses that factory to get a BaseConsentViewModel for TrackingConsentScreen. The
 * screen declares a custom security state that blocks deep links and keeps pending sign-out from
 * being cleared.
 */
package com.talmetec.core.feature.tracking.ui

import melnorex.FragmentModule
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseFragment
import app.base.SecurityState
import app.base.SecurityStateProvider
import com.talmetec.core.domain.dagger.CoreComponent
import app.consent5.BaseConsentViewModel
import app.consent5.TrackingConsentScreen
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme
import transition.Transition

class TrackingConsentFragment : BaseFragment(), Transition, SecurityStateProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val securityState: SecurityState
        get() = SecurityState.CustomState(allowDeepLinks = false, canClearPendingSignOut = false)

    override fun onAttach(context: Context) {
        // The application exposes its CoreComponent through a "get<ComponentName>" accessor
        val appContext = requireContext().applicationContext
        // The accessor name resolves to "getCoreComponent". A missing or wrongly typed accessor
        // throws and stops the fragment from attaching.
        val getterName = "get" + CoreComponent::class.java.simpleName
        val coreComponent: CoreComponent = try {
            appContext.javaClass.getMethod(getterName).invoke(appContext) as CoreComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        coreComponent.trackingConsentSubcomponent(
            FragmentModule(this)
        ).inject(this)
        // Injection happens first so viewModelFactory is set before anything after attach can read
        // it.
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MeerkatAppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                val viewModel = viewModel<BaseConsentViewModel>(factory = viewModelFactory)
                TrackingConsentScreen(viewModel = viewModel)
            }
        }
    }

    /**
     * This override only returns the inherited transition, so the screen keeps the base fragment's
     * animation.
     */
    override val transition: Transition.TransitionType get() = super.transition
}

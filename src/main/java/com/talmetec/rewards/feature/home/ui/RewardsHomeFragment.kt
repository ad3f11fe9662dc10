/*
 * Shows the rewards home screen as Compose content inside a fragment. In onAttach, the fragment
 * finds the RewardsComponent on the application object by reflection and injects viewModelFactory
 * through the home subcomponent. onCreateView then wraps that factory in a saved-state factory
 * tied to this fragment and its arguments, so injection must finish before the view is created.
 */
package com.talmetec.rewards.feature.home.ui

import melnorex.FragmentModule
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseFragment
import com.talmetec.rewards.domain.dagger.RewardsComponent
import androidx.compose.material.MaterialTheme as AppTheme
import app.rewards.ui.RewardsLaunchpadViewModelFactory
import javax.inject.Inject
import app.rewards.launchpad.RewardsHomeScreen
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppScreenTheme

class RewardsHomeFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: RewardsLaunchpadViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application exposes the component through a getter named after it
        val getterName = "get" + RewardsComponent::class.java.simpleName
        // The failure is rethrown as IllegalStateException naming the getter, so attaching fails
        // at once. It fails this way if the application class has no public no-argument method
        // with that name, or if it returns something other than a RewardsComponent.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as RewardsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .createHomeSubcomponent(FragmentModule(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                AppScreenTheme(
                    StatusBarColor.CustomColor { AppTheme.colors.surface }
                ) {
                    // Building the factory inside the composable gives the view model access to
                    // the fragment's saved state and arguments.
                    val genericFactory = GenericSavedStateViewModelFactoryImpl(viewModelFactory, this@RewardsHomeFragment, arguments)
                    RewardsHomeScreen(viewModel(factory = genericFactory))
                }
            }
        }
    }
}

/*
 * Hosts the how-to-use rewards screen as Compose content. onAttach finds the RewardsComponent
 * through the application's reflective getter and uses the how-to-use subcomponent to inject a
 * plain ViewModelProvider.Factory. onCreateView passes that factory straight to viewModel, without
 * a saved-state wrapper, so the screen's view model gets no fragment arguments through it.
 */
package com.talmetec.rewards.feature.melnevan.ui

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
import com.talmetec.rewards.domain.dagger.RewardsComponent
import melnevan.ui.HowToUseRewardsScreen as howToUseRewardsScreen
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppScreenTheme

class MelneVanFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val applicationContext = requireContext().applicationContext
        // The application exposes the component through a getter named after it
        val getterName = "get" + RewardsComponent::class.java.simpleName
        // Any lookup, invocation or cast failure becomes an IllegalStateException naming the
        // getter.
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as RewardsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        component
            .createHowToUseSubcomponent(FragmentModule(this))
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // ThemeColor leaves the status bar colour to the theme, where the rewards home
                // screen sets the surface colour instead.
                AppScreenTheme(
                    StatusBarColor.ThemeColor
                ) {
                    howToUseRewardsScreen(viewModel(factory = viewModelFactory))
                }
            }
        }
    }
}

/*
 * Hosts the restaurant selector screen in a fragment. inject gets viewModelFactory from a payment
 * subcomponent built around this fragment, and onCreateView returns a ComposeView that themes the
 * screen and creates its view model with that factory.
 */
package com.talmetec.meals.feature.melnerel.ui

import melnorex.ActivityModule
import melnorex.FragmentModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.meals.domain.dagger.MealsComponent
import javax.inject.Inject
import meals.navigation.MealsComponentFragment
import melnerel.ui.RestaurantSelectorViewModel
import melnerel.ui.RestaurantSelectorScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class MelneRelFragment : MealsComponentFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses only the component passed in; coreFeatureModule is never read.
     */
    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component
            .createPaymentSubcomponent(FragmentModule(this))
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The inflater and container are not used; the view returned is a new ComposeView on the
        // fragment's context.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(statusBarColor = StatusBarColor.DefaultColor) {
                    // This reads the lateinit factory during composition, so inject must have run
                    // by then or the read throws.
                    val viewModel: RestaurantSelectorViewModel = viewModel(
                        factory = viewModelFactory
                    )
                    RestaurantSelectorScreen(viewModel)
                }
            }
        }
    }

}

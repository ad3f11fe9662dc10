/*
 * Shows the membership screen with Compose instead of an inflated layout. The order subcomponent
 * injects a MembershipViewModelFactory. onCreateView wraps that factory in a saved-state factory
 * tied to this fragment and its arguments, gets a MembershipViewModel from it and renders
 * MembershipScreen inside the app theme.
 */
package com.talmetec.meals.feature.membership.ui

import melnorex.ActivityModule
import melnorex.FragmentModule
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import app.membership.MembershipViewModelFactory
import com.talmetec.meals.domain.dagger.MealsComponent
import meals.navigation.MealsComponentFragment
import membercard.MembershipScreen
import membercard.MembershipViewModel
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import javax.inject.Inject

class MemberCardFragment : MealsComponentFragment() {

    @Inject
    lateinit var membershipViewModelFactory: MembershipViewModelFactory

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        // Uses the component passed in directly, so membershipViewModelFactory is set once this
        // returns and before onCreateView reads it.
        component.createOrderSubcomponent(FragmentModule(this@MemberCardFragment)).inject(this@MemberCardFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    // Recomposition builds this wrapper again, but viewModel() uses a factory only
                    // when the owner has no MembershipViewModel yet. Otherwise the existing
                    // instance is returned.
                    val viewModelFactory = GenericSavedStateViewModelFactoryImpl(
                        membershipViewModelFactory,
                        this@MemberCardFragment,
                        this@MemberCardFragment.arguments
                    )
                    val viewModel: MembershipViewModel = viewModel(factory = viewModelFactory)
                    MembershipScreen(viewModel)
                }
            }
        }
    }
}

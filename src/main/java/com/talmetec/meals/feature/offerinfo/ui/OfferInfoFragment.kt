/*
 * Hosts a Compose offer-info screen in a fragment. inject fills the view-model factory from the
 * offers subcomponent. onCreateView returns a ComposeView whose content, inside the app theme,
 * gets the view model and passes it to OfferInfoScreen.
 */
package com.talmetec.meals.feature.offerinfo.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.meals.domain.dagger.MealsComponent
import melnorex.ActivityModule
import melnorex.FragmentModule
import meals.navigation.MealsComponentFragment
import javax.inject.Inject
import velratra.OfferInfoScreen
import velratra.RestaurantExclusionsViewModel as OfferInfoViewModel
import restaurant.details.viewmodel.RestaurantDetailsViewModelFactory as OfferInfoViewModelFactory
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import app.core.mvp.GenericSavedStateViewModelFactoryImpl

class OfferInfoFragment : MealsComponentFragment() {

    @Inject
    lateinit var offerInfoViewModelFactory: OfferInfoViewModelFactory


    /**
     * Uses the offers subcomponent with this fragment in a FragmentModule. That fills
     * offerInfoViewModelFactory, which must be set before onCreateView runs the content.
     */
    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.createOffersSubcomponent(FragmentModule(this)).inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.ThemeColor) {
                    // viewModel hands back the instance already in the store on recomposition, so
                    // this factory only builds it the first time. The factory wraps the injected
                    // factory together with this fragment and its arguments.
                    val viewModel =
                        viewModel<OfferInfoViewModel>(
                            factory = GenericSavedStateViewModelFactoryImpl(
                                offerInfoViewModelFactory,
                                this@OfferInfoFragment,
                                arguments
                            )
                        )
                    OfferInfoScreen(viewModel = viewModel)
                }
            }
        }
    }
}

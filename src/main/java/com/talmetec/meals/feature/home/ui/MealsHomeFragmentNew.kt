/*
 * Builds the meals home screen in Compose inside a fragment. onAttach gets the MealsComponent
 * through a reflective getter on the application object and injects the two view model factories.
 * onCreateView then creates three view models inside the app theme and hands them to
 * MealsHomeScreen. Injection must finish before onCreateView runs, because both factories are
 * lateinit.
 */
package com.talmetec.meals.feature.home.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseFragment
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import app.meals.updates.MealsBannerViewModelFactory
import app.pageselector.MealsHomeScreen
import app.pageselector.PageSelectorViewModel
import app.restaurants2.RestaurantListViewModel
import melnorex.FragmentModule
import com.talmetec.meals.domain.dagger.MealsComponent
import javax.inject.Inject
import pizza.partner.PartnerBaseViewModel
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class MealsHomeFragmentNew : BaseFragment() {

    @Inject
    lateinit var mealsHomeViewModelFactory: MealsBannerViewModelFactory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // The application exposes each component through a getter named after it
        val applicationContext = requireContext().applicationContext
        // For example, simpleName "MealsComponent" gives "getMealsComponent", which must be a
        // public no-argument method on the application class, because getMethod finds only public
        // methods.
        val getterName = "get" + MealsComponent::class.java.simpleName
        val mealsComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            // Any failure to find, invoke or cast the getter is rethrown as IllegalStateException,
            // so attaching stops instead of going on with uninjected fields.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        mealsComponent.createUserSubcomponent(FragmentModule(this))
            .inject(this)

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(StatusBarColor.DefaultColor) {

                    // This model comes from a saved-state factory that wraps the banner factory
                    // and uses the fragment's arguments as default args. The two models below
                    // share the injected generic factory.
                    val pageSelectorViewModel =  viewModel<PageSelectorViewModel>(
                        factory = GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory = mealsHomeViewModelFactory,
                            owner = this@MealsHomeFragmentNew,
                            defaultArgs = arguments
                        )
                    )

                    val restaurantViewModel = viewModel<RestaurantListViewModel>(
                        factory = viewModelFactory
                    )

                    val partnerBaseViewModel = viewModel<PartnerBaseViewModel>(
                        factory = viewModelFactory
                    )

                    MealsHomeScreen(
                        pageSelectorViewModel,
                        restaurantViewModel,
                        partnerBaseViewModel
                    )
                }
            }
        }
    }
}

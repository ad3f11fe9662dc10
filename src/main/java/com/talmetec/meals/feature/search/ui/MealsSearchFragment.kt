/*
 * Hosts the meals search screen in a fragment. inject ignores the component it is given and
 * instead fetches a MealsComponent from the application object by reflection. It then injects
 * viewModelFactory through a tracking subcomponent built around this fragment. onCreateView builds
 * the screen in a ComposeView, with a view model made by that factory.
 */
package com.talmetec.meals.feature.search.ui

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
import meals.search2.MealsSearchScreen
import meals.search2.SearchViewModel
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class MealsSearchFragment : MealsComponentFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        // The component is fetched from the application through its "get<ComponentName>" method
        val applicationContext = requireContext().applicationContext
        // The simpleName of MealsComponent is "MealsComponent", so this looks for a public
        // no-argument getMealsComponent method on the application's class.
        val getterName = "get" + MealsComponent::class.java.simpleName
        val mealsComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            // Every failure becomes an IllegalStateException that names the getter: a missing
            // method, an exception thrown by the getter, or a result that is not a MealsComponent.
            throw IllegalStateException("Unable to find $getterName", e)
        }
        mealsComponent
            .createTrackingSubcomponent(FragmentModule(this))
            .inject(mealsSearchFragment = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(statusBarColor = StatusBarColor.DefaultColor) {
                    val viewModel: SearchViewModel = viewModel(
                        factory = viewModelFactory
                    )
                    MealsSearchScreen(viewModel = viewModel)
                }
            }
        }
    }

}

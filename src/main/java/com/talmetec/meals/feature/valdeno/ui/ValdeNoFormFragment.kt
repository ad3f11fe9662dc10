/*
 * Hosts the diners count form as a Compose view inside a fragment. onAttach finds the app's
 * MealsComponent by reflection and injects the view model factory. onCreateView later hands that
 * factory, with the fragment arguments, to the saved-state factory.
 */
package com.talmetec.meals.feature.valdeno.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseFragment
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import melnorex.FragmentModule
import com.talmetec.meals.domain.dagger.MealsComponent
import valdeno.DinersCountBaseViewModel
import valdeno.DinersCountFormScreen
import restaurant.RestaurantViewModelFactory
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as MealsAppTheme
import javax.inject.Inject

class ValdeNoFormFragment : BaseFragment() {
    companion object

    @Inject
    lateinit var dinersCountFormViewModelFactory: RestaurantViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The application exposes the component through a getter named after its type
        val applicationContext = context.applicationContext
        // For MealsComponent this builds "getMealsComponent". The application class must expose a
        // public no-argument method with exactly that name, and renaming the interface changes the
        // name looked up.
        val getterName = "get" + MealsComponent::class.java.simpleName
        val component = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }

        // Injection runs in onAttach, before onCreateView, so the lateinit factory is already set
        // when the composable first reads it.
        component
            .createCheckoutSubcomponent(FragmentModule(this))
            .inject(this)
    }

    @SuppressLint("ViewModelConstructorInComposable")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MealsAppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                val vm : DinersCountBaseViewModel = viewModel(
                    factory = GenericSavedStateViewModelFactoryImpl(
                        viewModelFactory = dinersCountFormViewModelFactory,
                        owner = this@ValdeNoFormFragment,
                        defaultArgs = arguments
                    )
                )

                DinersCountFormScreen(vm)
            }
        }
    }
}

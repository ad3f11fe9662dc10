/*
 * Shows restaurant details as a Compose screen inside a fragment. The fragment first injects a
 * view model factory from a component found on the application object. It then builds its view
 * model inside the composition, scoped to the current ViewModelStoreOwner and created with that
 * factory and the fragment's arguments.
 */
package com.talmetec.meals.feature.restaurant.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import melnorex.FragmentModule
import com.talmetec.meals.domain.dagger.MealsComponent
import app.base.BaseFragment
import javax.inject.Inject
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import restaurant.details.BaseRestaurantDetailsViewModel
import restaurant.details.RestaurantDetailsViewModelFactory
import app.restaurant.details.RestaurantDetailsScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class RestaurantDetailsFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: RestaurantDetailsViewModelFactory

    /**
     * Injection runs before super.onAttach, so viewModelFactory is set before any later lifecycle
     * step reads it.
     */
    override fun onAttach(context: Context) {
        // The application exposes the component through a "get<ComponentName>" accessor
        val applicationContext = requireContext().applicationContext
        // For example, this gives "getMealsComponent". A missing method or a failed cast becomes
        // an IllegalStateException that names the getter.
        val getterName = "get" + MealsComponent::class.java.simpleName
        val mealsComponent = try {
            applicationContext.javaClass.getMethod(getterName).invoke(applicationContext) as MealsComponent
        } catch (e: Exception) {
            throw IllegalStateException("Unable to find $getterName", e)
        }
        // This uses a cart subcomponent, not the profile one used by onboarding.
        mealsComponent.createCartSubcomponent(FragmentModule(this))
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
                AppTheme(
                    statusBarColor = StatusBarColor.ThemeColor
                ) {
                    // Fails with this message if the composition has no store owner to hold the
                    // view model.
                    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    // Uses the owner's default extras when it has them, and falls back to empty
                    // extras otherwise.
                    val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                        viewModelStoreOwner.defaultViewModelCreationExtras
                    } else {
                        CreationExtras.Empty
                    }
                    val factory =
                        GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory,
                            this@RestaurantDetailsFragment,
                            arguments
                        )
                    // viewModel returns the instance already in the owner's store if there is one.
                    // The factory only builds it on first use, so it survives recomposition.
                    val viewModel: BaseRestaurantDetailsViewModel = viewModel(
                        viewModelStoreOwner = viewModelStoreOwner,
                        factory = factory,
                        extras = extras
                    )
                    RestaurantDetailsScreen(viewModel)
                }
            }
        }
    }
}

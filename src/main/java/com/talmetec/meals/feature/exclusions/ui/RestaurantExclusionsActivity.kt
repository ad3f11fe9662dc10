/*
 * Shows the restaurant exclusions screen in Compose. Callers build the launch intent with
 * createIntent, and Dagger fills the view model factory through inject. initScreen then uses that
 * factory, so the intent's extras become the view model's default arguments. The screen slides
 * over from the bottom.
 */
package com.talmetec.meals.feature.exclusions.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import melnorex.ActivityModule
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import app.exclusions.RestaurantExclusionsScreen as restaurantExclusionsScreen
import app.exclusions.viewmodel.ExclusionsViewModelFactory
import app.exclusions.ExclusionsViewModelBase
import com.talmetec.meals.domain.dagger.MealsComponent
import meals.navigation.MealsComponentActivity
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as MealsAppTheme
import transition.Transition
import javax.inject.Inject

class RestaurantExclusionsActivity : MealsComponentActivity(), Transition {

    companion object {
        /**
         * Stores the name and id under the keys "restaurant_name" and "restaurant_id". Because
         * initScreen passes intent.extras as default arguments, these are the keys the view
         * model's saved state receives.
         */
        fun createIntent(context: Context, restaurantName: String, restaurantId: String): Intent {
            return Intent(context, RestaurantExclusionsActivity::class.java).also {
                it.putExtra("restaurant_name", restaurantName)
                it.putExtra("restaurant_id", restaurantId)
            }
        }
    }

    /**
     * Set by inject; being lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var restaurantExclusionsViewModelFactory : ExclusionsViewModelFactory

    override fun initScreen(savedInstanceState: Bundle?) {
        setContent {
            MealsAppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                // viewModel reuses an existing instance for this activity, so the factory is only
                // called when none exists yet.
                val vm: ExclusionsViewModelBase = viewModel(
                    factory = GenericSavedStateViewModelFactoryImpl(
                        viewModelFactory = restaurantExclusionsViewModelFactory,
                        owner = this@RestaurantExclusionsActivity,
                        defaultArgs = intent.extras
                    )
                )

                restaurantExclusionsScreen(vm)
            }
        }
    }
    override fun inject(component: MealsComponent, coreFeatureModule: ActivityModule) {
        component.createCoreSubcomponent(coreFeatureModule).inject(this)
    }

    override val transition: Transition.TransitionType
        get() = Transition.TransitionType.SLIDE_OVER_FROM_BOTTOM
}

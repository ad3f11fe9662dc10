/*
 * Shows one cinema's details in Compose, with a view model built from an injected factory. A
 * caller builds the launch intent with the cinema id as an extra. injectDependencies fills
 * viewModelFactory through the movies subcomponent, and it must do so before onCreateContent reads
 * it. onCreateContent then wraps that factory, the activity and the intent extras in a saved-state
 * factory.
 */
package com.talmetec.movies.feature.belsatec

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import app.belsatec.CinemaDetailsScreen
import app.belsatec.CinemaDetailsViewModelBase
import app.belsatec.CinemaDetailsViewModelFactory
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import com.talmetec.core.ui.base.BaseActivity
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.TransitionDefaults
import javax.inject.Inject

class BelsaTecActivity : BaseActivity(), Transition {
    @Inject
    lateinit var viewModelFactory: CinemaDetailsViewModelFactory

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(context: Context, cinemaId: String): Intent {
            return Intent(context, BelsaTecActivity::class.java).apply {
                putExtra("CINEMA_ID", cinemaId)
            }
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(StatusBarColor.ThemeColor) {
                // viewModel() returns the existing instance for this owner across recompositions
                // and configuration changes, so the factory only runs when none exists yet.
                val cinemaDetailsViewModel: CinemaDetailsViewModelBase = viewModel(
                    factory = GenericSavedStateViewModelFactoryImpl(
                        viewModelFactory,
                        this@BelsaTecActivity,
                        intent.extras
                    )
                )
                CinemaDetailsScreen(cinemaDetailsViewModel)
            }
        }
    }

    /**
     * Sets the lateinit viewModelFactory. If this has not run before onCreateContent reads the
     * field, the read throws UninitializedPropertyAccessException.
     */
    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectCinemaDetails(this)
    }

    override val transition: Transition.TransitionType
        get() = TransitionDefaults.defaultTransition(this)
}

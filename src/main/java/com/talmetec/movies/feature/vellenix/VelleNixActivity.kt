/*
 * Shows the membership screen. The activity is injected through the offers component reached from
 * the movies subcomponent. Its Compose content asks the injected generic factory for a
 * BaseViewModel and passes it to MoviesMembershipScreen.
 */
package com.talmetec.movies.feature.vellenix

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.vellenix.ui.BaseViewModel
import app.vellenix.ui.MoviesMembershipScreen
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import com.talmetec.core.ui.base.BaseActivity
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.TransitionDefaults

class VelleNixActivity : BaseActivity(), Transition {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Adds no extras, so the screen starts with no arguments from the caller.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, VelleNixActivity::class.java)
        }
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {

        setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor
            ) {

                // No saved-state wrapper or intent extras are involved here. The injected factory
                // itself must know how to build BaseViewModel, and it is only consulted when no
                // instance exists yet.
                val baseViewModel = viewModel<BaseViewModel>(
                    factory = viewModelFactory
                )

                MoviesMembershipScreen(
                    viewModel = baseViewModel
                )
            }

        }
    }

    override fun injectDependencies() = inject(MoviesComponentAccess.getMovieRepository(this))

    private fun inject(moviesSubComponent: MoviesSubcomponent) {
        moviesSubComponent.getOffersComponent().inject(this)
    }

    override val transition: Transition.TransitionType get() {
        return TransitionDefaults.defaultTransition(this)
    }
}

/*
 * Hosts the film-details screen. createIntent packs a film id and an age-check flag into intent
 * extras. The movies subcomponent then injects a details factory into the activity. The Compose
 * content wraps that factory and those extras in a saved-state view model factory and hands the
 * resulting view model to MoviesDetailsScreen.
 */
package com.talmetec.movies.feature.filmdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import app.filmdetails.FilmDetailsViewModelFactory
import app.filmdetails.MovieDetailsViewModel
import app.filmdetails.MoviesDetailsScreen
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import com.talmetec.core.ui.base.BaseActivity
import javax.inject.Inject
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.TransitionDefaults

class MovieDetailsActivity : BaseActivity(), Transition {
    @Inject
    lateinit var viewModelFactory: FilmDetailsViewModelFactory

    companion object {

        /**
         * The extra keys are plain strings, so anything reading these extras must use exactly
         * FILM_ID and EXTRA_SHOULD_CHECK_AGE_LAZILY.
         */
        fun createIntent(
            context: Context,
            filmId: String,
            shouldCheckAge: Boolean,
        ) = Intent(context, MovieDetailsActivity::class.java)
            .putExtra("FILM_ID", filmId)
            .putExtra("EXTRA_SHOULD_CHECK_AGE_LAZILY", shouldCheckAge)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(
                statusBarColor = StatusBarColor.ThemeColor
            ) {
                // viewModel returns the instance the store owner already holds, so the factory and
                // extras only matter on first creation. viewModelFactory must be injected before
                // this runs, because reading an unset lateinit throws.
                val movieDetailsViewModel =
                    viewModel<MovieDetailsViewModel>(
                        factory = GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory,
                            this,
                            intent.extras
                        )
                    )

                MoviesDetailsScreen(
                    viewModel = movieDetailsViewModel,
                )
            }
        }
    }

    override fun injectDependencies() = inject(MoviesComponentAccess.getMovieRepository(this))

    private fun inject(moviesSubComponent: MoviesSubcomponent) {
        moviesSubComponent.injectMovieDetails(this)
    }

    /**
     * The transition is computed on every read rather than stored.
     */
    override val transition: Transition.TransitionType get() {
        return TransitionDefaults.defaultTransition(this)
    }
}

/*
 * Renders the movies home screen inside a fragment. The movies subcomponent injects a home
 * factory. onCreateView returns a ComposeView whose content builds a saved-state view model from
 * that factory and the fragment arguments, then passes it to MoviesHomeScreen.
 */
package com.talmetec.movies.feature.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.mvp.GenericSavedStateViewModelFactoryImpl
import base.BaseInjectFragment
import app.home.viewmodel.HomeViewModelFactory
import app.movies.di.MoviesSubcomponent
import javax.inject.Inject
import movies.home.MovieHomeViewModel
import movies.home.MoviesHomeScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme

class MoviesHomeFragment : BaseInjectFragment() {

    @Inject
    lateinit var viewModelFactory: HomeViewModelFactory

    /**
     * This overrides the base fragment's injection hook, and it must run before the composition
     * reads viewModelFactory.
     */
    override fun inject(moviesSubComponent: MoviesSubcomponent) {
        moviesSubComponent.injectMoviesHome(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme(
                    statusBarColor = StatusBarColor.ThemeColor,
                ) {
                    // this@MoviesHomeFragment is needed because inside apply, this is the
                    // ComposeView. arguments is null when none were set.
                    val moviesHome = viewModel<MovieHomeViewModel>(
                        factory = GenericSavedStateViewModelFactoryImpl(
                            viewModelFactory,
                            this@MoviesHomeFragment,
                            arguments
                        )
                    )
                    MoviesHomeScreen(viewModel = moviesHome)
                }
            }
        }
    }

    companion object
}

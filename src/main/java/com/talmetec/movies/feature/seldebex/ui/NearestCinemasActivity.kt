/*
 * Shows the nearest cinemas screen as Compose content inside the app theme. The movies
 * subcomponent's movies component injects viewModelFactory. The composition then uses that factory
 * to get a NearestCinemasBaseViewModel and passes it to NearestCinemasScreen. createIntent carries
 * no extras.
 */
package com.talmetec.movies.feature.seldebex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import com.talmetec.core.ui.base.BaseActivity
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import pridazo.NearestCinemasBaseViewModel
import pridazo.NearestCinemasScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.defaultTransition
import javax.inject.Inject

class NearestCinemasActivity : BaseActivity(), Transition {

    /**
     * This lateinit property must be injected before the composition reads it, or reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    override val transition get() = defaultTransition()
    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                // viewModel() returns the instance stored for this activity, so the factory
                // creates one only when none is stored, and recomposition reuses it.
                val viewModel: NearestCinemasBaseViewModel = viewModel(factory = viewModelFactory)
                NearestCinemasScreen(viewModel)
            }
        }
    }

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.getMoviesComponent().inject(this)
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, NearestCinemasActivity::class.java)
        }
    }
}

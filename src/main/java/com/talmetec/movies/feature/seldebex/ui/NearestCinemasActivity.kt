package com.talmetec.movies.feature.seldebex.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.base.BaseActivity
import app.movies.di.MoviesSubcomponent
import pridazo.NearestCinemasBaseViewModel
import pridazo.NearestCinemasScreen
import statusbar.StatusBarColor
import theme.MeerkatAppTheme as AppTheme
import transition.Transition
import transition.defaultTransition
import javax.inject.Inject

class NearestCinemasActivity : BaseActivity(), Transition {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Uses the shared default transition, unlike the age gate, which slides over from the bottom.
     */
    override fun getTransition() = defaultTransition()
    override fun onCreateImpl(savedInstanceState: Bundle?) {
        setContent {
            AppTheme(statusBarColor = StatusBarColor.ThemeColor) {
                // viewModelFactory is lateinit, so injection must finish before this first
                // composes or access throws. The view model is kept per activity, so recomposition
                // reuses the same instance.
                val viewModel: NearestCinemasBaseViewModel = viewModel(factory = viewModelFactory)
                NearestCinemasScreen(viewModel)
            }
        }
    }

    override fun injectComponent(component: MoviesSubcomponent) {
        component.moviesComponent.inject(this)
    }

    companion object {

        /**
         * Takes no extras. The screen needs only the context to start.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NearestCinemasActivity::class.java)
        }
    }
}

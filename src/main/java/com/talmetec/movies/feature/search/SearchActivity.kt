/*
 * Hosts the movie search screen: the movies subcomponent injects this activity through
 * injectSearch, and on first creation it shows a MoviesSearchFragment. getCallingIntent builds an
 * intent with no extras, so the fragment gets no arguments.
 */
package com.talmetec.movies.feature.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talmetec.movies.feature.showFragment
import com.talmetec.core.ui.base.BaseActivity
import movies.search.ui.MoviesSearchFragment
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import transition.Transition
import transition.defaultTransition

class SearchActivity : BaseActivity(), Transition {

    override val transition get() = defaultTransition()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        // This runs only on first creation, so a restored activity keeps its restored state
        // instead of showing another fragment.
        if (savedInstanceState == null) {
            showFragment(MoviesSearchFragment())
        }
    }

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectSearch(this)
    }

    companion object {
        fun getCallingIntent(context: Context?): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }
}

package com.talmetec.movies.feature.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.base.BaseActivity
import movies.search.ui.MoviesSearchFragment
import app.movies.di.MoviesSubcomponent
import transition.Transition
import transition.defaultTransition

class SearchActivity : BaseActivity(), Transition {

    override fun getTransition() = defaultTransition()

    /**
     * Adds the fragment only on first creation. After recreation the framework restores the
     * existing fragment, and adding another would stack a duplicate.
     */
    override fun onCreateImpl(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            showFragment(MoviesSearchFragment())
        }
    }

    override fun injectComponent(component: MoviesSubcomponent) {
        component.injectSearch(this)
    }

    companion object {
        /**
         * Context is nullable here, unlike the other screens' intent builders.
         */
        fun getCallingIntent(context: Context?): Intent {
            return Intent(context, SearchActivity::class.java)
        }
    }
}

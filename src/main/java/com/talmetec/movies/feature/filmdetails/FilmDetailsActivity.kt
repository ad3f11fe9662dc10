/*
 * Hosts the film details screen in one FilmDetailsFragment under the default navigation action
 * bar. Callers build its intent with createIntent, which passes the film id and the lazy age-check
 * flag as extras.
 */
package com.talmetec.movies.feature.filmdetails

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talmetec.core.ui.widget.actionbar.ActionBarHost
import com.talmetec.core.ui.widget.actionbar.NavigationHelper
import com.talmetec.movies.di.component.AppComponent
import com.talmetec.movies.ui.base.BaseActivity

class FilmDetailsActivity : BaseActivity(), ActionBarHost {

    override fun injectComponent(component: AppComponent) {
        component.inject(this)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // Skipped on recreation, when savedInstanceState is non-null, so a second fragment isn't
        // shown over the restored one.
        if (savedInstanceState == null) {
            showFragment(FilmDetailsFragment())
        }
    }

    override fun actionBarConfig() = NavigationHelper.defaultActionBarConfig(this)

    companion object {

        fun createIntent(context: Context, filmId: String, shouldCheckAgeLazily: Boolean): Intent {
            return Intent(context, FilmDetailsActivity::class.java)
                .putExtra("FILM_ID", filmId)
                .putExtra("EXTRA_SHOULD_CHECK_AGE_LAZILY", shouldCheckAgeLazily)
        }
    }
}

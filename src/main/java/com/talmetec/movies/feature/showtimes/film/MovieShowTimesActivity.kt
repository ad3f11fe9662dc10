/*
 * Hosts film showtimes: after injection through injectMovieShowTimes, it shows a ShowTimesFragment
 * on first creation and passes the intent's extras as fragment arguments. createIntent supplies
 * the film id and the age-check flag, and they reach the fragment under these keys.
 */
package com.talmetec.movies.feature.showtimes.film

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talmetec.movies.feature.showFragment
import app.injection3.ShowTimesFragment
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import com.talmetec.core.ui.base.BaseActivity
import transition.Transition
import transition.defaultTransition

class MovieShowTimesActivity : BaseActivity(), Transition {

    override val transition get() = defaultTransition()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // This is skipped after a restore, which keeps a single fragment with its restored
            // arguments.
            showFragment(ShowTimesFragment().apply { arguments = intent.extras })
        }
    }

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectMovieShowTimes(this)
    }

    companion object {

        /**
         * film may be null and is then stored as a null extra. "FILM_ID" is the same key
         * PelneFenActivity reads, and that screen requires it to be non-null.
         */
        fun createIntent(context: Context?, film: String?, shouldCheckAge: Boolean): Intent {
            val intent = Intent(context, MovieShowTimesActivity::class.java)
            intent.putExtra("FILM_ID", film)
            // The flag is stored as a Boolean extra, so whatever reads it must use the Boolean
            // getter with this exact key.
            intent.putExtra("EXTRA_SHOULD_CHECK_AGE_LAZILY", shouldCheckAge)
            return intent
        }
    }
}

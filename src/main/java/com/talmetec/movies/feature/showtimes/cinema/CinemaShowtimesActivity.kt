/*
 * Hosts cinema showtimes: the activity is injected through injectCinemaShowtimes, then on first
 * creation shows a CinemaShowtimesFragment whose arguments are this intent's extras. createIntent
 * stores the cinema id under the "CINEMA" key, so the id reaches the fragment that way.
 */
package com.talmetec.movies.feature.showtimes.cinema

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.talmetec.movies.feature.showFragment
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import cinema.showtimes.CinemaShowtimesFragment
import com.talmetec.core.ui.base.BaseActivity
import transition.Transition
import transition.defaultTransition

class CinemaShowtimesActivity : BaseActivity(), Transition {

    override val transition get() = defaultTransition()

    override fun onCreateContent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // All extras are forwarded as they are, so any key a caller adds also becomes a
            // fragment argument, and null extras give the fragment null arguments.
            showFragment(CinemaShowtimesFragment().apply { arguments = intent.extras })
        }
    }

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectCinemaShowtimes(this)
    }

    companion object {

        fun createIntent(context: Context, cinemaId: String): Intent {
            val intent = Intent(context, CinemaShowtimesActivity::class.java)
            intent.putExtra("CINEMA", cinemaId)
            return intent
        }
    }
}

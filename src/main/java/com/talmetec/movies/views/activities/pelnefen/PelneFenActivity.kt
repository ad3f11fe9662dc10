/*
 * Shows an age gate before a film or trailer opens. onCreateContent reads the age rating, film id
 * and trailer URI from the intent, then gives the PelneFenView the rating and this activity as its
 * delegate. Confirming opens the film or trailer through the navigator and closes the gate, while
 * dismissing goes back. Each resume reports the shown gate to analytics when a rating is present.
 */
package com.talmetec.movies.views.activities.pelnefen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.pelnefen.analytics.AgeGateAnalytics
import app.pelnefen.state.AgeGateState
import app.movies.di.MoviesSubcomponent
import movies.MoviesComponentAccess
import com.talmetec.core.ui.base.BaseActivity
import ui.binding.PelneFenBinding as ActivityPelneFenBinding
import app.cinema.MoviesNavigator
import com.talmetec.movies.views.components.age.PelneFenView
import transition.Transition
import view.binding.ViewBindingDelegates
import javax.inject.Inject

class PelneFenActivity : BaseActivity(), Transition, PelneFenView.AgeGateDelegate {

    @Inject lateinit var ageGateAnalytics: AgeGateAnalytics

    @Inject lateinit var navigator: MoviesNavigator

    private var trailerUri: String? = null

    private lateinit var ageGateRating: AgeGateState
    private lateinit var filmId: String

    override val transition get() = Transition.TransitionType.SLIDE_OVER_FROM_BOTTOM

    private val binding: ActivityPelneFenBinding by ViewBindingDelegates.viewBinding {
        ActivityPelneFenBinding.inflate(layoutInflater)
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {
        setContentView(binding.root)
        val intent = intent

        // A missing or null "EXTRA_AGE_GATE_RATING" gives NotEntered, while for example "18" gives
        // Aged("18").
        ageGateRating = parseAgeRating(intent.extras)
        // The !! throws NullPointerException when the extra is absent, so creation fails.
        filmId = intent.getStringExtra("FILM_ID")!!
        trailerUri = intent.extras?.getString("EXTRA_TRAILER_URI")

        binding.pelneFen.apply {
            setAgeGateRating(this@PelneFenActivity.ageGateRating)
            setDelegate(this@PelneFenActivity)
        }
    }

    override fun injectDependencies() = injectComponent(MoviesComponentAccess.getMovieRepository(this))

    private fun injectComponent(component: MoviesSubcomponent) {
        component.injectPelneFen(this)
    }

    override fun onConfirm() {
        navigator.openFilmOrTrailer(filmId, trailerUri)
        // Calling finish after navigating removes the gate, so going back from the film or trailer
        // does not show it again.
        finish()
    }

    override fun onDismiss() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so returning to the gate tracks it again. It relies on
        // onCreateContent having set ageGateRating, and NotEntered tracks nothing.
        ageGateRating.extractRatingCode()?.let { ageRating ->
            ageGateAnalytics.trackShown(ageRating)
        }
    }

    private fun AgeGateState.extractRatingCode(): String? = when (this) {
        is AgeGateState.NotEntered -> null
        is AgeGateState.Aged -> this.age
    }

    private fun parseAgeRating(bundle: Bundle?): AgeGateState {
        val rating = bundle?.getString("EXTRA_AGE_GATE_RATING")

        return rating?.let { AgeGateState.Aged(it) } ?: AgeGateState.NotEntered
    }

    companion object {

        fun createIntent(context: Context, ageRating: String?, filmId: String, trailerURI: String?): Intent {
            val intent = Intent(context, PelneFenActivity::class.java)

            intent.putExtra("EXTRA_AGE_GATE_RATING", ageRating)
            intent.putExtra("FILM_ID", filmId)
            intent.putExtra("EXTRA_TRAILER_URI", trailerURI)

            return intent
        }
    }
}

/*
 * Drives FilmDetailsViewModel, built from real mappers and a FilmDetailsFetcher whose
 * RewardsRepository answers getFilmDetails from a lambda; the other collaborators come from Fakes.
 * The tests cover the age dialog for an 18 film, error mapping on a failed load, and reloading on
 * retry. Each step waits with settle on the state or on a recorded call, then checks fakes.on and
 * callsWithArgs.
 */
package app.filmdetails

import analytics5.StringResolver
import androidx.lifecycle.SavedStateHandle
import app.cinema4.CinemaApiMapper
import app.cinema4.ImageSizeTypeMapper
import app.comparison2.AgeRatingGate
import app.discovery.Film
import app.lorrabex.Fakes
import app.moviedetails.FilmDetailsMapper
import app.moviedetails.AgeGateChecker
import app.tracking.membership.FilmDetailsFetcher
import com.talmetec.common.product.domain.repositories.RewardsRepository
import error.mapping.ErrorMessageMapper
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Film details: an 18 film not yet confirmed shows the age dialog first; confirming records the gate and shows the
 * details on reload; a failed load shows the mapped error.
 */
@RunWith(RobolectricTestRunner::class)
class FilmDetailsViewModelTest {
    private val fakes = Fakes()
    /**
     * One AgeRatingGate proxy goes both to AgeGateChecker and to the view model, so all of their
     * gate calls are recorded together under AgeRatingGate.
     */
    private val gate = fakes.fake<AgeRatingGate>()

    /**
     * Only the rating varies between films; the genres Drama and Thriller appear in the tracking
     * call asserted below.
     */
    private fun film(rating: String) = Film(
        "f1", "Film One", "synopsis", null, rating, emptyList(), emptyList(), false, false, false, false, false,
        emptyList(), null, null, "120", listOf(Film.Genre(1, "Drama"), Film.Genre(2, "Thriller")), emptyMap(), null,
        emptyList(), null, null, emptyList(), null, emptyList(), null, emptyList()
    )

    /**
     * Wraps a single result in a lambda that returns it on every load.
     */
    private fun viewModel(result: Result<Film>) = viewModel { result }

    /**
     * The lambda runs on each getFilmDetails call, so a test can give a different result to each
     * load.
     */
    private fun viewModel(results: () -> Result<Film>): FilmDetailsViewModel {
        val rewards = object : RewardsRepository by fakes.fake<RewardsRepository>() {
            override suspend fun getFilmDetails(filmId: String) = results()
        }
        // formatString joins its arguments after the word error, so the message shows exactly what
        // the mapper passed; getString always answers none.
        val strings = object : StringResolver {
            override fun getString(stringRes: Int) = "none"
            override fun formatString(format: Int, vararg args: Any?) = "error " + args.joinToString()
        }
        return FilmDetailsViewModel(
            FilmDetailsFetcher(rewards, CinemaApiMapper(ImageSizeTypeMapper())), fakes.fake(), ErrorMessageMapper(strings),
            AgeGateChecker(gate), fakes.fake(), fakes.fake(), fakes.fake(), gate, FilmDetailsMapper(),
            SavedStateHandle(mapOf("FILM_ID" to "f1")), fakes.fake()
        )
    }

    @Test
    fun adultFilm_asksAgeFirst_thenConfirmedShowsDetails() {
        val viewModel = viewModel(Result.success(film("18")))
        fakes.settle { !viewModel.state.value.isLoading }
        assertTrue(viewModel.state.value.shouldShowAgeDialog)
        // The dialog is tracked as shown, and the film details are not tracked until the age is
        // confirmed.
        assertEquals(listOf("trackShown"), fakes.on("AgeGateAnalytics"))
        assertTrue(fakes.on("FilmDetailsTracking").isEmpty())

        viewModel.onUiEvent(MovieDetailsEvent.AgeDialogConfirmed)
        fakes.settle { "FilmDetailsTracking.trackMovieDetails" in fakes.calls }
        // The gate is read on the first load, set on confirmation, and read again on the reload
        // that follows.
        assertEquals(listOf("isAge18GateShown", "setAge18GateShown", "isAge18GateShown"), fakes.on("AgeRatingGate"))
        // callsWithArgs prints arguments with toString and joins them with commas, so the genre
        // list appears as [Drama, Thriller].
        assertTrue("AgeGateAnalytics.trackContinue(18, true)" in fakes.callsWithArgs)
        assertTrue("FilmDetailsTracking.trackMovieDetails(Film One, [Drama, Thriller], 18)" in fakes.callsWithArgs)
        assertFalse(viewModel.state.value.shouldShowAgeDialog)
        assertEquals("Film One", viewModel.state.value.movieDetails?.name)
    }

    @Test
    fun failedLoad_showsMappedConnectionError() {
        val viewModel = viewModel(Result.failure(IOException("offline")))
        fakes.settle { !viewModel.state.value.isLoading }
        // The mapper formats the IOException with the single argument F3, which the resolver above
        // turns into error F3.
        assertEquals("error F3", viewModel.state.value.errorMessage)
        assertEquals(null, viewModel.state.value.movieDetails)
    }

    @Test
    fun retryAfterFailedLoad_loadsTheFilmAgain() {
        // removeAt(0) gives the failure to the first load and the film rated 12 to the retry; a
        // third load would throw IndexOutOfBoundsException on the empty list.
        val results = mutableListOf(Result.failure<Film>(IOException("offline")), Result.success(film("12")))
        val viewModel = viewModel { results.removeAt(0) }
        // The test waits for the error rather than for isLoading, so the failed first load is
        // visible before the retry.
        fakes.settle { viewModel.state.value.errorMessage != null }

        viewModel.onUiEvent(MovieDetailsEvent.RetryClicked)
        fakes.settle { viewModel.state.value.movieDetails != null }
        assertEquals("Film One", viewModel.state.value.movieDetails?.name)
        // A successful retry clears the earlier error message.
        assertEquals(null, viewModel.state.value.errorMessage)
    }
}

/*
 * Decides whether a film needs the 18 age gate, and wraps the answer in a Single.
 */
package app.moviedetails

import app.comparison2.AgeRatingGate
import io.reactivex.Single
import javax.inject.Inject

class AgeGateChecker @Inject constructor(
    private val settingsRepository: AgeRatingGate
) {
    fun isAgeGated(filmAgeRating: String): Single<Boolean> {
        // True only for exactly "18" when the gate has not yet been shown: "18" gives true, while
        // "15" or an already-shown gate gives false.
        return Single.just(!settingsRepository.isAge18GateShown() && AGE_18_RATING == filmAgeRating)
    }

    companion object {
        private const val AGE_18_RATING = "18"
    }
}

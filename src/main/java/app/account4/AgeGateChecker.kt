/*
 * Decides, from a film's age rating and which gates were already shown, whether an age gate is
 * needed.
 */
package app.account4

import app.comparison2.AgeRatingGate
import io.reactivex.Single
import javax.inject.Inject

@Deprecated(
    "The business logic has changed. This is still used in old screens, but should be replaced with ShouldShowPelneFenUseCase",
    ReplaceWith("ShouldShowPelneFenUseCase")
)
class AgeGateChecker @Inject constructor(
    private val settingsRepository: AgeRatingGate,
) {

    /**
     * If the 18 gate was shown, this gives false. Otherwise "18" gives true, and "15" gives true
     * only when the 15 gate is unseen. Any other rating, such as "12", gives false.
     */
    fun shouldShowAgeGate(filmAgeRating: String): Single<Boolean> =
        Single.just(
            !settingsRepository.isAge18GateShown() && (
                    filmAgeRating == AGE_RATING_18 ||
                            filmAgeRating == AGE_RATING_15 && !settingsRepository.isAge15GateShown()
                    )
        )

    companion object {
        private const val AGE_RATING_18 = "18"
        private const val AGE_RATING_15 = "15"
    }
}

/*
 * Describes one rewards launchpad card: drawable and string resource IDs, a content description,
 * chips and an order value used for sorting. CardType names which of three fixed kinds the card
 * is.
 */
package app.rewards.launchpad2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.chip.ChipData

data class RewardsLaunchpadCard(
    val type: CardType,
    @DrawableRes val imageRes: Int,
    val imageContentDescription: String,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
    val chips: List<ChipData>,
    val order: Int
) {
    sealed class CardType {
        object FirstCardType : CardType()
        object SecondCardType : CardType()
        object ThirdCardType : CardType()
    }
}

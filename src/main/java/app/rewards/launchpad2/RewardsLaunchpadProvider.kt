/*
 * Supplies the rewards launchpad cards. The first two cards are always built. The third is added
 * only when the "flag_caffe_nero" toggle is on. getCards then sorts by the order field, so
 * on-screen position comes from order, not from the order of the add calls. Each getCards call
 * rebuilds the list and reads the flag again.
 */
package app.rewards.launchpad2

import account.RemoteConfigProvider
import app.rewards.launchpad2.RewardsLaunchpadCard.CardType
import rewards.Consent
import rewards.RewardsImages
import javax.inject.Inject

class RewardsLaunchpadProvider @Inject constructor(
    private val configurationRepository: RemoteConfigProvider
) {

    /**
     * Every card here is built with an empty content description and no chips.
     */
    private fun buildCards(): List<RewardsLaunchpadCard> {
        val cards = mutableListOf<RewardsLaunchpadCard>()

        // All items should be created with an order value to ensure correct order

        cards.add(
            RewardsLaunchpadCard(
                CardType.FirstCardType,
                RewardsImages.FIRST,
                "",
                Consent.FIRST_TITLE,
                Consent.FIRST_SUBTITLE,
                emptyList(),
                order = 1
            )
        )

        cards.add(
            RewardsLaunchpadCard(
                CardType.SecondCardType,
                RewardsImages.SECOND,
                "",
                Consent.SECOND_TITLE,
                Consent.SECOND_SUBTITLE,
                emptyList(),
                order = 2
            )
        )

        // Added but with third position
        if (isThirdCardEnabled()) {
            // With order 3 this card sorts last. Flag off gives orders [1, 2]; flag on gives [1,
            // 2, 3].
            cards.add(
                RewardsLaunchpadCard(
                    CardType.ThirdCardType,
                    RewardsImages.THIRD,
                    "",
                    Consent.THIRD_TITLE,
                    Consent.THIRD_SUBTITLE,
                    emptyList(),
                    order = 3
                )
            )
        }
        return cards
    }

    /**
     * Reads the remote flag on every call, so a change takes effect on the next getCards.
     */
    private fun isThirdCardEnabled() =
        configurationRepository.getToggleFlag("flag_caffe_nero").isEnabled

    fun getCards(): List<RewardsLaunchpadCard> {
        // sortedWith returns a new list and is stable, so cards sharing an order value keep the
        // order in which they were added.
        return buildCards().sortedWith(CardOrderComparator())
    }
}

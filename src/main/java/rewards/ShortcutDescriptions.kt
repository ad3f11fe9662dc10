package rewards

import resources.R

/**
 * The Rewards tab's navigation graph.
 */
object ShortcutDescriptions {
    val REWARDS = R.navigation.rewards
}

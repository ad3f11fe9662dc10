package rewards

import resources.R

/**
 * The Rewards tab's icon.
 */
object ShortcutLabels {
    val REWARDS = R.drawable.ic_rewards
}

package rewards

import resources.R

/**
 * The Rewards tab's label, given first of the shortcut's resources.
 */
object ShortcutIcons {
    val REWARDS = R.string.rewards
}

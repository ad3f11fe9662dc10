/*
 * Wraps one reward definition as an item of the rewards list.
 */
package app.reward.injection

import app.reward2.RewardDefinition

class RewardItem(val definition: RewardDefinition)

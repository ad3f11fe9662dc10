/*
 * Groups the identifiers, image and text references, analytics names, sort order and navigator
 * that describe one reward. As a data class, its equals, hashCode and copy cover all sixteen
 * constructor fields. Two definitions therefore compare unequal whenever their navigators are not
 * equal.
 */
package app.reward2

import app.navigation2.RewardNavigator
import app.contract.ScreenInfo

data class RewardDefinition(val productId: Int,
                            val productName:  Int,
                            val productScreenId: String,
                            val analyticsName:  String,
                            val toolbarImage: Int,
                            val headingImage:  Int,
                            val two4oneImage: Int,
                            val rewardTextId: Int,
                            val leftImage: Int,
                            val centerImage: Int,
                            val rightImage: Int,
                            val product: ScreenInfo,
                            val order: Int,
                            val revealMessage: Int,
                            val revealOrViewAnalytic: String,
                            val rewardNavigator: RewardNavigator)

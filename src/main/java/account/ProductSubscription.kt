/*
 * Pairs a product screen with whether the user is a member of it.
 */
package account

import app.contract.ScreenInfo

data class ProductSubscription(val product: ScreenInfo, val isMember: Boolean)

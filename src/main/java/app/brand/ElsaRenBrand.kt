/*
 * Screen descriptor for the brand screen, whose title reuses its screen name string.
 */
package app.brand

import app.contract.ScreenInfo

object ElsaRenBrand : ScreenInfo {
    override val screenName = "caffe_nero"
    override val screenTitle = screenName
}

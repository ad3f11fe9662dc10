/*
 * Records every sendEvent call made through a hand-written AnalyticsTracker, keeping category,
 * action, label and screen name. It then checks the one event BannerTracker sends for a banner
 * tap.
 */
package app.banner

import analytics4.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test

class BannerTrackerTest {
  private val sent = mutableListOf<List<Any?>>()
  private val tracker = object : AnalyticsTracker {
    override fun trackScreenView(screenName: String, abVariantName: String?) = Unit
    override fun sendEvent(category: String, action: String, label: String?, screenName: String, customDimensions: Map<String, String>, abVariantName: String?) {
      sent += listOf(category, action, label, screenName)
    }
    override fun trackEvent(category: String, params: Map<String, Any>) = Unit
    override fun trackScreen(screenName: String) = Unit
  }

  @Test
  fun aBannerTapIsSentAsTheNotSignedInCtaOfTheHomeBanner() {
    // sent.single() also fails the test if the tap sends no event or more than one.
    BannerTracker(tracker).onBannerClick()
    assertEquals(
      listOf("MeerkatApp_Home_Banner", "onClick", "MeerkatApp_Home_Banner_NotSignedInCTA", "MeerkatApp_Home"),
      sent.single(),
    )
  }
}

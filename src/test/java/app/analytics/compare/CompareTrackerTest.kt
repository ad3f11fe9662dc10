/*
 * Captures what CompareTracker sends through AnalyticsTracker. Only sendEvent records anything,
 * storing category, action, label, screen name and custom dimensions, while the other tracker
 * methods do nothing.
 */
package app.analytics.compare

import analytics4.AnalyticsTracker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompareTrackerTest {
  private val sent = mutableListOf<List<Any?>>()
  private val tracker = object : AnalyticsTracker {
    override fun trackScreenView(screenName: String, abVariantName: String?) = Unit
    override fun sendEvent(category: String, action: String, label: String?, screenName: String, customDimensions: Map<String, String>, abVariantName: String?) {
      sent += listOf(category, action, label, screenName, customDimensions)
    }
    override fun trackEvent(category: String, params: Map<String, Any>) = Unit
    override fun trackScreen(screenName: String) = Unit
  }

  @Test
  fun productClickOnAProductTabIsSentUnderTheTabScreenWithTheProductName() {
    // The expected event shows the tab name with _Compare appended as the screen and the position
    // 3 added after another underscore as the action. The product name also loses its space and
    // gains capitals, turning car insurance into CarInsurance.
    CompareTracker(tracker).trackProductClick("MeerkatApp_Car", "car insurance", 3)
    assertEquals(
      listOf("onClick", "MeerkatApp_Car_Compare_3", "MeerkatApp_Car", "MeerkatApp_Car_Compare", mapOf("product_name" to "CarInsurance")),
      sent.single(),
    )
  }
}

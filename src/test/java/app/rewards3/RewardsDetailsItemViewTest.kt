/*
 * Inflates a RewardsDetailsItemView under Robolectric and checks that setInfo puts the given
 * string resources into its header and text views.
 */
package app.rewards3

import android.widget.TextView

import app.config.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RewardsDetailsItemViewTest {
  @Test
  fun inflatesItsLayoutAndShowsTheStringsItIsGiven() {
    val view = RewardsDetailsItemView(RuntimeEnvironment.getApplication())
    // The header is checked against a literal and the body against a resource lookup.
    view.setInfo(R.string.support_search, R.string.action_back)
    assertEquals("Help and support", view.findViewById<TextView>(R.id.infoHeader).text.toString())
    assertEquals(view.context.getString(R.string.action_back), view.findViewById<TextView>(R.id.infoText).text.toString())
  }
}

/*
 * Inflates the real reward_summary layout under Robolectric and takes a RewardItemView from it.
 * After a title and an icon are set, the test expects the title text, a visible icon view and a
 * hidden chevron.
 */
package com.talmetec.core.ui.feature.reward.rewardmember.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.talmetec.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RewardItemViewTest {
  @Test
  fun inflatesInTheRewardSummaryAndShowsItsIconInPlaceOfTheChevron() {
    val context = RuntimeEnvironment.getApplication()
    // Inflating with a null parent builds the whole summary from XML, so the item's own
    // construction from the layout is exercised too.
    val summary = LayoutInflater.from(context).inflate(R.layout.reward_summary, null)
    val item = summary.findViewById<RewardItemView>(R.id.rewardSummaryFirstItem)
    item.titleText = "Two for one"
    item.setIcon(R.drawable.ic_home)
    assertEquals("Two for one", item.titleView.text.toString())
    assertEquals(View.VISIBLE, item.findViewById<ImageView>(R.id.icon).visibility)
    assertEquals(View.GONE, item.findViewById<ImageView>(R.id.chevron).visibility)
  }
}

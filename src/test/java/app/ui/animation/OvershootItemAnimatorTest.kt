/*
 * Lays out a plain view, wraps it in a view holder and asks the animator to remove it. It checks
 * that right after the call the view sits at translationY 0 with alpha 1, within 0.01.
 */
package app.ui.animation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OvershootItemAnimatorTest {

  @Test
  fun aRemovedItemStartsFromItsRestingPlaceAndOpaque() {
    val context = RuntimeEnvironment.getApplication()
    val view = View(context).apply { layout(0, 0, 100, 200) }
    val holder = object : RecyclerView.ViewHolder(view) {}
    val animator = OvershootItemAnimator(context)

    animator.animateRemove(holder)

    assertEquals(0f, view.translationY, 0.01f)
    assertEquals(1f, view.alpha, 0.01f)
  }
}

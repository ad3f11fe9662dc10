package app.ui

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Marks a screen's heading view as a heading for accessibility services.
 */
object HeadingViews {
    fun setUp(view: View) {
        ViewCompat.setAccessibilityHeading(view, true)
    }
}

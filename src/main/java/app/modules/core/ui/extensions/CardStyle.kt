package app.modules.core.ui.extensions

import android.view.View
import android.widget.ProgressBar

/**
 * Lifts the view as a card above its background.
 */
fun View.applyCardStyle() {
    elevation = 4 * resources.displayMetrics.density
}

/**
 * Shows the progress bar as a determinate bar.
 */
fun ProgressBar.applyProgressStyle() {
    isIndeterminate = false
}

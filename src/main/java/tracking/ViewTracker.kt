package tracking

import android.view.View
import timber.log.Timber

/**
 * Marks a view for view tracking; the views are only logged.
 */
object ViewTracker {
    fun track(view: View) {
        Timber.v("Tracking view $view")
    }
}

package analytics.tracking2

import android.view.View

/**
 * Records views that the user sees, by view or by view id.
 */
interface Logger {
    fun trackView(view: View)
    fun trackViewId(viewId: Int)
}

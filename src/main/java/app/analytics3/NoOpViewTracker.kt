/*
 * Implements Logger with every method empty, so calls record nothing.
 */
package app.analytics3

import analytics.tracking2.Logger
import android.view.View

object NoOpViewTracker : Logger {
    override fun trackView(view: View) {}
    override fun trackViewId(viewId: Int) {}
    fun ignoreView(view: View) {}
    fun ignoreViewId(viewId: Int) {}
}

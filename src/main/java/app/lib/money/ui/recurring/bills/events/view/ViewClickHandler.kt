package app.lib.money.ui.recurring.bills.events.view

import android.view.View

/**
 * Runs an action on each tap of the view.
 */
class ViewClickHandler(private val view: View) {

    fun onClick(action: () -> Unit) {
        view.setOnClickListener { action() }
    }
}

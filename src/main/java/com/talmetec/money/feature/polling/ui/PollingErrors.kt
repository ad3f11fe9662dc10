package com.talmetec.money.feature.polling.ui

import android.app.Activity
import com.talmetec.core.ui.base.showErrorMessage

/**
 * Shows message in the screens' error dialog; its action runs on the dialog's positive button.
 */
fun Activity.showError(message: String, actions: PollingErrorActions.() -> Unit) {
    val errorActions = PollingErrorActions().apply(actions)
    showErrorMessage(message) {
        errorActions.action?.let { onRetry(it) }
    }
}

class PollingErrorActions {
    internal var action: (() -> Unit)? = null

    fun action(block: () -> Unit) {
        action = block
    }
}

package com.talmetec.core.ui.base

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog

/**
 * The loading indicator and error message that the MVP screens show over their content.
 */
private const val LOADING_TAG = "screenLoading"

fun Activity.showLoading() {
    val content = findViewById<ViewGroup>(android.R.id.content)
    // One indicator at a time.
    if (content.findViewWithTag<ProgressBar>(LOADING_TAG) != null) return
    content.addView(
        ProgressBar(this).apply { tag = LOADING_TAG },
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
    )
}

fun Activity.hideLoading() {
    val content = findViewById<ViewGroup>(android.R.id.content)
    content.findViewWithTag<ProgressBar>(LOADING_TAG)?.let { content.removeView(it) }
}

/**
 * Shows message in a dialog; the actions say what retry and close do (a dialog without a retry
 * action has only its close button).
 */
fun Activity.showErrorMessage(message: String, actions: ErrorMessageActions.() -> Unit) {
    val errorActions = ErrorMessageActions().apply(actions)
    val builder = AlertDialog.Builder(this)
        .setMessage(message)
        .setNegativeButton(android.R.string.cancel) { _, _ -> errorActions.close?.invoke() }
        .setOnCancelListener { errorActions.close?.invoke() }
    errorActions.retry?.let { retry ->
        builder.setPositiveButton(android.R.string.ok) { _, _ -> retry() }
    }
    builder.show()
}

class ErrorMessageActions {
    internal var retry: (() -> Unit)? = null
    internal var close: (() -> Unit)? = null

    fun onRetry(action: () -> Unit) {
        retry = action
    }

    fun onClose(action: () -> Unit) {
        close = action
    }
}

package com.talmetec.money.feature.customerfeedback.flow

import android.app.Activity
import app.modules.money.R
import com.talmetec.core.ui.base.ErrorMessageActions
import com.talmetec.core.ui.base.hideLoading
import com.talmetec.core.ui.base.showErrorMessage
import com.talmetec.core.ui.base.showLoading

/**
 * The feedback flow screen's loading indicator and retryable error, over the MVP screens' own (ScreenMessages).
 */
internal fun Activity.showProgress() = showLoading()

internal fun Activity.hideProgress() = hideLoading()

internal fun Activity.showRetryError(error: Throwable, actions: ErrorMessageActions.() -> Unit) =
    showErrorMessage(getString(R.string.error_message, error.javaClass.simpleName), actions)

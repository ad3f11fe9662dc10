package com.talmetec.core.ui.base

import android.app.Activity
import app.shared.core.data.remote.error.message.type.ErrorMessageType
import com.talmetec.core.R

/**
 * Shows the message for errorMessageType; the actions say what retry and close do.
 */
fun Activity.showErrorMessage(errorMessageType: ErrorMessageType, actions: ErrorMessageActions.() -> Unit) =
    showErrorMessage(getString(R.string.generic_error_message), actions)

/**
 * Shows the message for errorMessageType; the actions say what retry and close do.
 */
fun Activity.showErrorMessage(errorMessageType: app.modules.core.domain.model.error.ErrorMessageType, actions: ErrorMessageActions.() -> Unit) =
    showErrorMessage(getString(R.string.generic_error_message), actions)

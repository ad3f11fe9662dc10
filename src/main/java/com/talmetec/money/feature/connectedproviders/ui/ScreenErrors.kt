package com.talmetec.money.feature.connectedproviders.ui

import android.app.Activity
import app.modules.money.R
import com.talmetec.core.ui.base.ErrorMessageActions
import com.talmetec.core.ui.base.showErrorMessage
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * The error message for a failed load, with the retry the screen sets.
 */
fun Activity.showRetryError(cause: ErrorMessageType, actions: ErrorMessageActions.() -> Unit) =
    showErrorMessage(getString(R.string.generic_error_message), actions)

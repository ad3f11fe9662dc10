package com.talmetec.money.feature.recurringbill.ui

import android.app.Activity
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.base.showErrorMessage
import shared.app.core.domain.error.type.ErrorMessageType

/** The error message of core's `showErrorMessage`, under the names the recurring bills screen calls. */
fun Activity.handleError(cause: ErrorMessageType, actions: ErrorDelegate.() -> Unit) = showErrorMessage(cause, actions)

fun <T : Any> ErrorDelegate.addEventSource(source: ErrorDelegate.ViewEventSource<T>) = setRetryEventSource(source)

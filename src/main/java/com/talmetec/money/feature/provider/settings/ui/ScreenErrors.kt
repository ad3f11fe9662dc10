package com.talmetec.money.feature.provider.settings.ui

import android.app.Activity
import com.talmetec.core.ui.base.ErrorDelegate
import com.talmetec.core.ui.base.showErrorMessage
import shared.app.core.domain.error.type.ErrorMessageType

/**
 * Shows the failed load with the retry the screen sets.
 */
fun Activity.bindToggle(cause: ErrorMessageType, actions: ErrorDelegate.() -> Unit) = showErrorMessage(cause, actions)

package com.talmetec.money.feature.recurringbill.ui

import shared.app.core.domain.error.type.ErrorMessageType

/**
 * What the recurring bills screen sends once a load has ended: a retry of the failed load, an error dialog's action.
 */
sealed class PostLoadViewEvent {
    data class Retry(val cause: ErrorMessageType) : PostLoadViewEvent()
    data class Toggle(val errorMessageType: ErrorMessageType) : PostLoadViewEvent()
}

package com.talmetec.money.feature.consent.ui

import shared.app.core.domain.error.type.ErrorMessageType
import shared.platform.money.provider.model.Provider

/**
 * What the consent screen shows: loading, the provider asked about, an error, the connecting dialog or a help section.
 */
sealed class ConsentViewState {
    object PartialFormState : ConsentViewState()
    class FetchingForm(val provider: Provider) : ConsentViewState()
    object ContentReady : ConsentViewState()
    class Connecting(val connecting: Boolean) : ConsentViewState()
    class ShowingHelp(val section: ConsentHelpSection) : ConsentViewState()

    sealed class Error : ConsentViewState() {
        object ProviderNotFound : Error()
        class FetchFailed(val error: ErrorMessageType) : Error()
        class SubmitFailed(val error: ErrorMessageType) : Error()
    }
}

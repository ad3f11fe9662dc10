/*
 * Events the consent screen sends; the presenter handles each one.
 */
package com.talmetec.money.feature.consent.ui

import shared.app.core.domain.error.type.ErrorMessageType

sealed class ConsentViewEvent {
    object AcknowledgeClicked : ConsentViewEvent()
    object CancelClicked : ConsentViewEvent()
    object BackClicked : ConsentViewEvent()
    object PrivacyPolicyClicked : ConsentViewEvent()
    object TermsAndConditionsClicked : ConsentViewEvent()
    /**
     * The chosen section is rendered back as ShowingHelp.
     */
    class HelpItemClicked(val section: ConsentHelpSection) : ConsentViewEvent()
    /**
     * Its section doesn't change the page opened.
     */
    class HelpActionClicked(val section: ConsentHelpSection) : ConsentViewEvent()
    /**
     * Triggers a provider reload.
     */
    class ErrorActionClicked(val type: ErrorMessageType) : ConsentViewEvent()
}

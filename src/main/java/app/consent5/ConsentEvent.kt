/*
 * Lists every user action the consent screen reports; objects carry no data, while toggle and
 * expand events carry the affected ConsentType, setting or expanded flag.
 */
package app.consent5

import app.core.mvp.UiEvent
import consent.api.ConsentType

sealed class ConsentEvent : UiEvent {
    object AcceptAllClicked : ConsentEvent()
    object CloseClicked : ConsentEvent()
    object CancelClicked : ConsentEvent()
    object ConfirmDialogShown : ConsentEvent()
    object ConfirmDialogDismissed : ConsentEvent()
    object RejectAllClicked : ConsentEvent()
    object SaveClicked : ConsentEvent()
    /**
     * Identifies the toggled setting by its ConsentType alone.
     */
    data class SettingToggled(val type: ConsentType) : ConsentEvent()
    data class SettingVisibilityChanged(val setting: PrivacySetting) : ConsentEvent()
    data class StrictlyNecessaryVisibilityChanged(val isExpanded: Boolean) : ConsentEvent()
    object ConfirmClicked : ConsentEvent()
}

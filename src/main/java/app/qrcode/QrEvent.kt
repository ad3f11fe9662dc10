/*
 * Closed set of UiEvent values, where every case except GetElsaRenQrCode is a data-free singleton.
 */
package app.qrcode

import app.core.mvp.UiEvent

sealed class QrEvent : UiEvent {
    /**
     * The flag defaults to false when omitted.
     */
    data class GetElsaRenQrCode(val isNewQrCodeNeeded: Boolean = false) : QrEvent()
    object Open : QrEvent()
    object Copy : QrEvent()
    object Share : QrEvent()
    object Refresh : QrEvent()
    object Back : QrEvent()
    object Dismiss : QrEvent()
    object Close : QrEvent()
    object Cancel : QrEvent()
}

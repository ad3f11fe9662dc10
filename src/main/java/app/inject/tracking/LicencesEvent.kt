/*
 * Lists the actions the licences screen sends to its view model: open, close and link tap.
 */
package app.inject.tracking

import app.core.mvp.UiEvent

sealed class LicencesEvent : UiEvent {
    object ScreenOpened : LicencesEvent()
    object CloseRequested : LicencesEvent()
    data class UriClicked(val uri: String) : LicencesEvent()
}

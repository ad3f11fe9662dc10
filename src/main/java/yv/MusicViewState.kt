/*
 * States the music event screen renders: loading, a valid result, event not found, or an
 * unexpected error with its mapped message type.
 */
package yv

import music.event.MusicDetailsState
import app.geo.Sentinel

sealed class MusicViewState {
    object Loading : MusicViewState()
    data class Success(val musicPostEvent: MusicDetailsState.Valid) : MusicViewState()
    object Failed : MusicViewState()
    data class UnexpectedError(val errorMessageType: Sentinel) : MusicViewState()
}

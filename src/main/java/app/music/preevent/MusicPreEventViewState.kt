/*
 * States the presenter renders: loading, no event found, a valid result, or an error with its
 * mapped message type.
 */
package app.music.preevent

import app.geo.Sentinel
import music.event.MusicPreEventResult

sealed class MusicPreEventViewState {
    object NoMusicEvent : MusicPreEventViewState()
    object Loading : MusicPreEventViewState()
    data class Success(val musicPreEvent: MusicPreEventResult.Valid) : MusicPreEventViewState()

    data class UnexpectedError(val errorMessageType: Sentinel) : MusicPreEventViewState()
}

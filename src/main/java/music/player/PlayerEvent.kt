/*
 * Fixed set of player actions; stop and back carry total duration and position in milliseconds.
 */
package music.player

sealed class PlayerEvent {

    object PlayEvent : PlayerEvent()
    data class StopButtonEvent(val durationMilliseconds: Long, val progressMilliseconds: Long) : PlayerEvent()
    data class BackButtonEvent(val durationMilliseconds: Long, val progressMilliseconds: Long) : PlayerEvent()
}

/*
 * Identifies a music event by its numeric id and display name.
 */
package music.event

data class MusicEventMetadata(val eventId: Int, val eventName: String)

/*
 * Groups one event's id and name with its pre- and post-event content.
 */
package app.music.json

data class MusicEventModel(val eventId: Int,
                           val eventName: String,
                           val preEvent: MusicPreEventModel,
                           val postEvent: MusicPostEventModel)

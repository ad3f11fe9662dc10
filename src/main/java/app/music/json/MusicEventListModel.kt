package app.music.json

/**
 * The whole of music_events.json: the list under its "music_events" key.
 */
data class MusicEventListModel(val musicEvents: List<MusicEventModel>)

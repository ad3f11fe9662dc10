/*
 * One video to play: its display name, its stream address and its format, Serializable so it fits
 * in a Bundle.
 */
package music.player

import java.io.Serializable

data class MusicPlayerVideoData(
    val name: String,
    val url: String,
    val streamType: StreamType
) : Serializable

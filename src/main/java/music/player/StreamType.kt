/*
 * Adaptive streaming format of a video: HLS or DASH.
 */
package music.player

enum class StreamType {
    HLS,
    DASH
}

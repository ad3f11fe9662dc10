package music.event

/**
 * The post-event videos, in the order they are shown.
 */
data class VideoSection(val videos: List<VideoModel>)

package app.musicplayer

import javax.inject.Inject
import kotlin.math.roundToLong

internal class VideoTimeFormatter @Inject constructor() {

  /**
   * Gives "progress/duration", with each value in milliseconds rounded to whole seconds, e.g.
   * 61_500 and 3_600_000 give "00:01:02/01:00:00".
   */
  fun formatProgress(videoDuration: Long, videoProgress: Long) =
    "${formatSeconds(millisToSeconds(videoProgress))}/${formatSeconds(millisToSeconds(videoDuration))}"

  /**
   * Format a time value as "HH:mm:ss".
   */
  private fun formatSeconds(secs: Long): String =
    String.format("%02d:%02d:%02d", secs / 3600, (secs % 3600) / 60, secs % 60)

  /**
   * Convert milliseconds to seconds, rounded to the closest whole value.
   */
  private fun millisToSeconds(milliseconds: Long) = (milliseconds.toDouble() / 1000).roundToLong()
}

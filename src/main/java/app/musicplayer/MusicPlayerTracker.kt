/*
 * Reports native player events. Screen views go to ScreenViewTracker, and play sends only the
 * video name. Back and stop share trackVideoEvent, which adds a progress/duration text and a
 * completion status. Every event ends in trackEvent with the route as category and screen name and
 * the action onClick.
 */
package app.musicplayer

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import javax.inject.Inject

internal class MusicPlayerTracker @Inject constructor(
  private val tracker: AnalyticsTracker,
  private val screenViewTracker: ScreenViewTracker,
  private val musicPlayerDurationUtil: VideoTimeFormatter
) {

  fun trackScreenView() {
    screenViewTracker.trackScreenView(NATIVE_PLAYER_ROUTE)
  }

  fun trackVideoBack(videoName: String, videoDurationSeconds: Long, videoProgressSeconds: Long) {
    trackVideoEvent(videoName, ACTION_VIDEO_BACK, videoDurationSeconds, videoProgressSeconds)
  }

  fun trackVideoPlay(videoName: String) {
    val label = joinWithUnderscore(NATIVE_PLAYER_ROUTE, ACTION_VIDEO_PLAY)
    val customDimensions = mapOf(VIDEO_NAME to videoName)
    trackEvent(label, customDimensions)
  }

  fun trackVideoStop(videoName: String, videoDurationSeconds: Long, videoProgressSeconds: Long) {
    trackVideoEvent(videoName, ACTION_VIDEO_STOP, videoDurationSeconds, videoProgressSeconds)
  }

  private fun trackVideoEvent(
    videoName: String,
    videoEvent: String,
    videoDurationSeconds: Long,
    videoProgressSeconds: Long
  ) {
    val label = joinWithUnderscore(NATIVE_PLAYER_ROUTE, videoEvent)
    val customDimensions = mapOf(
      VIDEO_NAME to videoName,
      VIDEO_DURATION to musicPlayerDurationUtil.formatProgress(videoDurationSeconds, videoProgressSeconds),
      VIDEO_STATUS to resolveCompletion(videoDurationSeconds, videoProgressSeconds),
    )
    trackEvent(label, customDimensions)
  }

  private fun trackEvent(label: String, customDimension: Map<String, String>) {
    tracker.sendEvent(
      category = NATIVE_PLAYER_ROUTE,
      action = "onClick",
      label = label,
      screenName = NATIVE_PLAYER_ROUTE,
      customDimensions = customDimension
    )
  }

  /**
   * Counts a video as completed once progress is within ADDITIONAL_VISIBLE_SECONDS of the end.
   * Duration 300 and progress 280 give 280 >= 280, which is Completed, while 279 gives Not
   * Completed. A duration under 20 makes the threshold negative, so any non-negative progress
   * counts as Completed.
   */
  private fun resolveCompletion(videoDurationSeconds: Long, videoProgressSeconds: Long): String {
    if (videoProgressSeconds >= videoDurationSeconds - ADDITIONAL_VISIBLE_SECONDS)
      return COMPLETED

    return NOT_COMPLETED
  }

  companion object {
    const val NATIVE_PLAYER_ROUTE = "Meerkat_App_MusicPostEvent_NativePlayer"
    const val ADDITIONAL_VISIBLE_SECONDS = 20L
    const val ACTION_VIDEO_BACK = "VideoBack"
    const val ACTION_VIDEO_PLAY = "VideoPlay"
    const val ACTION_VIDEO_STOP = "VideoStop"
    const val COMPLETED = "Completed"
    const val NOT_COMPLETED = "Not Completed"
    const val VIDEO_NAME = "video_name"
    const val VIDEO_DURATION = "video_duration"
    const val VIDEO_STATUS = "video_status"
  }
}

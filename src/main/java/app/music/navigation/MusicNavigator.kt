package app.music.navigation

import app.faq.model.FaqLink
import music.player.MusicPlayerVideoData

/**
 * Opens the music screens and the links that their sections carry. Built per activity by
 * [MusicNavigatorFactory].
 */
interface MusicNavigator {

    fun navigateToWebPreEvent(eventId: Int)

    fun navigateToWebPostEvent(eventId: Int)

    fun navigateToMusicTabFromHome()

    fun navigateToCta(cta: FaqLink)

    fun navigate(clickInfo: FaqLink)

    fun playVideo(videoData: MusicPlayerVideoData)
}

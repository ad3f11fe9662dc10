/*
 * User actions that the music video view emits for its presenter. Both thumbnail clicks share
 * eventName and videoName so a single tracking path serves them. An unlocked click carries
 * VideoInfo for fetching a playable URL, a locked click carries a FaqLink CTA, and a dialog
 * dismissal can request a retry.
 */
package app.musicvideo

import app.base.Readiness
import app.faq.model.FaqLink

sealed class MusicVideoEvent {
    sealed class ThumbnailClickEvent : MusicVideoEvent() {
        abstract val eventName: String
        abstract val videoName: String

        data class UnlockedVideoThumbnailClicked(
            override val eventName: String,
            override val videoName: String,
            val videoInfo: VideoInfo
        ) : ThumbnailClickEvent()

        data class LockedVideoThumbnailClicked(
            override val eventName: String,
            override val videoName: String,
            val cta: FaqLink
        ) : ThumbnailClickEvent()
    }

    data class VideoItemCTAClicked(
        val cta: FaqLink,
        val eventName: String
    ) : MusicVideoEvent()

    /**
     * Its fields are passed as given to the video URL provider.
     */
    data class VideoInfo(
        val id: String,
        val url: String,
        val isSignedUrlRequired: Boolean
    )

    /**
     * Implements Readiness so it can be fed to the retry handler, isRetry being its isEnabled.
     */
    data class DialogDismissEvent(val isRetry: Boolean) : MusicVideoEvent(), Readiness {
        override fun isEnabled() = isRetry
    }
}

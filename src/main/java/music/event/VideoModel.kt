/*
 * Models one post-event video in two cases that share a title, an optional paragraph and an image:
 * Granted carries the stream to play, and NotGranted carries the FaqLink offered instead.
 */
package music.event

import app.faq.model.FaqLink
import app.faq.model.ImageContent

/**
 * One post-event video: playable when the member has access, else a call to action.
 */
sealed class VideoModel {
    abstract val title: String
    abstract val paragraph: String?
    abstract val image: ImageContent

    data class Granted(
        override val title: String,
        override val paragraph: String?,
        override val image: ImageContent,
        val stream: Stream
    ) : VideoModel() {

        /**
         * Holds both the HLS and the DASH address, and the duration may be absent.
         */
        data class Stream(
            val videoId: String,
            val duration: Int?,
            val signedUrlRequired: Boolean,
            val hls: String,
            val dash: String
        )
    }

    data class NotGranted(
        override val title: String,
        override val paragraph: String?,
        override val image: ImageContent,
        val cta: FaqLink
    ) : VideoModel()
}

/*
 * Describes post-event content as a list of videos plus an FAQ section and a legal section. Each
 * video is either an AccessGranted item carrying a playable stream or an AccessNotGranted item
 * carrying a CTA, and both share title, subtitle, sort order and thumbnail. accessClassFor picks
 * which of the two subclasses applies from whether a CTA is present.
 */
package app.music.json

import app.common.media.CtaModel
import app.common.media.ImageModel

data class MusicPostEventSectionsModel(val videos: List<ContentAccess>,
                                       val faqSection: FaqSectionModel,
                                       val legalSection: LegalSectionModel) {


    sealed class ContentAccess {

        abstract val title: String

        abstract val subtitle: String?

        abstract val sortOrder: Int

        abstract val thumbnailImage: ImageModel

        companion object {

            // A present CTA means the viewer has no access to the video.
            @JvmStatic
            fun accessClassFor(accessNotGrantedCta: CtaModel?): Class<out ContentAccess> {
                // Returns only a class, not an instance; for example, a null CTA gives
                // AccessGranted::class.java.
                return if (accessNotGrantedCta != null) AccessNotGranted::class.java
                else AccessGranted::class.java
            }
        }


        data class AccessGranted(override val title: String,
                                 override val subtitle: String?,
                                 override val sortOrder: Int,
                                 override val thumbnailImage: ImageModel,
                                 val stream: StreamModel) : ContentAccess() {


            /**
             * The duration is nullable, so callers must handle a stream without a known length.
             */
            data class StreamModel(val videoId: String,
                                   val duration: Int?,
                                   val signedUrlRequired: Boolean,
                                   val hls: String,
                                   val dash: String)
        }


        /**
         * The CTA is non-null here, matching accessClassFor, which maps any non-null CTA to this
         * subclass.
         */
        data class AccessNotGranted(override val title: String,
                                    override val subtitle: String?,
                                    override val sortOrder: Int,
                                    override val thumbnailImage: ImageModel,
                                    val accessNotGrantedCta: CtaModel) : ContentAccess()
    }
}

/*
 * Turns the post-event video entries into a VideoSection ordered by sortOrder. Each entry becomes
 * either a Granted model carrying its stream details or a NotGranted model carrying the call to
 * action shown instead. Both kinds share the title, the subtitle as paragraph and a mapped
 * thumbnail.
 */
package music.event

import app.content.mapper.DynamicContentMapper
import app.music.json.MusicPostEventSectionsModel
import javax.inject.Inject

class MusicPostEventVideoMapper @Inject constructor(
    private val dynamicContentMapper: DynamicContentMapper
) {
    fun toVideoSection(videos: List<MusicPostEventSectionsModel.ContentAccess>): VideoSection {
        // sortedWith is stable and returns a new list, so entries with sortOrder 3, 1, 2 come out
        // as 1, 2, 3, and ties keep their input order.
        return VideoSection(videos.sortedWith(compareBy { it.sortOrder }).map { video ->
            when (video) {
                is MusicPostEventSectionsModel.ContentAccess.AccessGranted -> VideoModel.Granted(
                    title = video.title,
                    paragraph = video.subtitle,
                    image = dynamicContentMapper.mapImage(video.thumbnailImage),
                    stream = video.stream.toVideoDetails()
                )

                is MusicPostEventSectionsModel.ContentAccess.AccessNotGranted -> VideoModel.NotGranted(
                    title = video.title,
                    paragraph = video.subtitle,
                    image = dynamicContentMapper.mapImage(video.thumbnailImage),
                    cta = dynamicContentMapper.mapCta(video.accessNotGrantedCta)
                )
            }
        })
    }

    private fun MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel.toVideoDetails() =
        VideoModel.Granted.Stream(
            videoId = this.videoId,
            duration = this.duration,
            signedUrlRequired = this.signedUrlRequired,
            hls = this.hls,
            dash = this.dash
        )
}

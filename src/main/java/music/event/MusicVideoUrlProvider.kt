/*
 * Resolves the playable URL for a video. When a signed URL is needed, it fetches a token from the
 * repository and puts it in place of the video id in the URL. Otherwise the URL is returned
 * unchanged.
 */
package music.event

import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import app.music.repository.MusicRepository

class MusicVideoUrlProvider @Inject constructor(private val musicRepository: MusicRepository) {
    /**
     * Single.defer delays the token request until subscription and repeats it on every subscribe.
     */
    fun getVideoUrl(videoId: String, url: String, isSignedUrlRequired: Boolean): Single<String> =
        Single.defer { deferredUrl(isSignedUrlRequired, videoId, url) }

    private fun deferredUrl(
        isSignedUrlRequired: Boolean,
        videoId: String,
        url: String
    ): SingleSource<String> = if (isSignedUrlRequired) {
        musicRepository.getVideoToken(videoId)
            .map { token ->
                replaceVideoId(url, videoId, token)
            }
    } else {
        Single.just(url)
    }

    companion object {
        private fun replaceVideoId(url: String, videoId: String, token: String) =
            url.replace(videoId, token)
    }
}

package app.music.repository

import app.injection.network.MusicEventsSource
import app.injection.network.VideoTokenSource
import app.music.json.MusicEventModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * Reads the events from music_events.json and the video tokens from the membership gateway.
 */
class MusicRepositoryImpl @Inject constructor(
    private val musicEventsSource: MusicEventsSource,
    private val videoTokenSource: VideoTokenSource
) : MusicRepository {

    override fun getEvents(): Single<List<MusicEventModel>> = musicEventsSource.musicEvents

    override fun getVideoToken(videoId: String): Single<String> = videoTokenSource.fetchVideoToken(videoId)
}

package app.music.repository

import app.music.json.MusicEventModel
import io.reactivex.Single

/**
 * The music events and the tokens that sign their video URLs.
 */
interface MusicRepository {
    fun getEvents(): Single<List<MusicEventModel>>

    fun getVideoToken(videoId: String): Single<String>
}

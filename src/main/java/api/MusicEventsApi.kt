/*
 * Retrofit interface: one GET of music_events.json, parsed into MusicEventListModel.
 */
package api

import io.reactivex.Single
import app.music.json.MusicEventListModel
import retrofit2.http.GET

interface MusicEventsApi {
    @GET("music_events.json")
    fun fetchMusicEvents(): Single<MusicEventListModel>
}

/*
 * Fetches music events from MusicEventsApi and unwraps the list model into a plain list of
 * MusicEventModel, exposed as a Single.
 */
package app.injection.network

import app.music.json.MusicEventListModel
import app.music.json.MusicEventModel
import io.reactivex.Single
import javax.inject.Inject
import api.MusicEventsApi

internal class MusicEventsRepository @Inject constructor(
    private val musicEventsProxy: MusicEventsApi
) : MusicEventsSource {
    /**
     * Each read of this getter calls fetchMusicEvents() again rather than reusing a stored Single.
     */
    override val musicEvents: Single<List<MusicEventModel>>
        get() = musicEventsProxy.fetchMusicEvents().map(::extractMusicEvents)

    private fun extractMusicEvents(eventList: MusicEventListModel): List<MusicEventModel> {
        return eventList.musicEvents
    }
}

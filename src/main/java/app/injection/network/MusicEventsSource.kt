/*
 * Contract for a source that delivers all music events as one Single.
 */
package app.injection.network

import app.music.json.MusicEventModel
import io.reactivex.Single

interface MusicEventsSource {
    val musicEvents: Single<List<MusicEventModel>>
}

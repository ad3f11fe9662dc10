/*
 * Reports trailer and video watch events to an event tracker, each as an event id plus a string
 * map of attributes.
 */
package app.tracking

import app.analytics3.AnalyticsHelper
import app.di.modules.SwrveEventTracker
import javax.inject.Inject

class SwrveVideoAnalytics @Inject constructor(private val swrveTracker: SwrveEventTracker): VideoAnalytics {

    /**
     * Uses the fixed id watch.trailer with movie_name and genre keys; a null genre is still put
     * into the map under genre.
     */
    override fun trackTrailerWatch(filmName: String, filmGenre: String?) {
        "watch.trailer".let { id ->
            HashMap<String, String?>()
                .apply {
                    put(MOVIE_NAME, filmName)
                    put(GENRE, filmGenre)
                }.let { payload ->
                @Suppress("UNCHECKED_CAST")
                swrveTracker.event(id, payload as Map<String, String>)
            }
        }
    }

    /**
     * The id comes from AnalyticsHelper.buildEventName, and the payload holds only the file name
     * under url.
     */
    override fun trackVideoWatch(videoFileName: String) {
        AnalyticsHelper.buildEventName("watch", "video").let { id ->
            HashMap<String, String?>()
                .apply {
                    put(URL, videoFileName)
                }.let { payload ->
                @Suppress("UNCHECKED_CAST")
                swrveTracker.event(id, payload as Map<String, String>)
            }
        }
    }

    private companion object {
        private const val MOVIE_NAME = "movie_name"
        private const val GENRE = "genre"
        private const val URL = "url"
    }
}

/*
 * Records analytics for the movie gallery under the MeerkatApp_Movies_Gallery screen name. A
 * screen view goes through screenViewTracker, while rotation and back taps go through sendEvent to
 * tracker. Rotation events carry the film's name and id and the image name as custom dimensions,
 * and back taps carry none.
 */
package app.movies.tracking

import analytics.tracking2.ScreenViewTracker
import analytics.tracking2.Analytics.joinWithPipe
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.Analytics.sendEvent
import analytics4.AnalyticsTracker
import android.content.res.Configuration
import javax.inject.Inject

class GalleryTrackerImpl @Inject constructor(private val tracker: AnalyticsTracker,
                                             private val screenViewTracker: ScreenViewTracker)
    : GalleryTracking {

    override fun trackScreenView() {
        screenViewTracker.trackScreenView("MeerkatApp_Movies_Gallery")
    }

    /**
     * orientation is matched against Android's Configuration constants. Portrait gives
     * ViewPortrait and landscape gives ViewLandscape as the last label part, and any other value
     * leaves that part blank. imageName is sent as given under meerkatapp_img_url, and
     * film_name_id puts the name before the id.
     */
    override fun trackRotation(imageName: String, orientation: Int, filmName: String, filmId: String) {
        val orientationChange = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> "ViewPortrait"
            Configuration.ORIENTATION_LANDSCAPE -> "ViewLandscape"
            else -> ""
        }

        sendEvent(tracker,
                "MeerkatApp_Movies_Gallery", "onRotate",
                joinWithUnderscore("MeerkatApp_Movies_Gallery", "Image", orientationChange),
                "MeerkatApp_Movies_Gallery",
                mapOf("film_name_id" to joinWithPipe(filmName, filmId),
                        "meerkatapp_img_url" to imageName))
    }

    override fun trackBackClick() {
        sendEvent(tracker, "MeerkatApp_Movies_Gallery", "onClick",
                joinWithUnderscore("MeerkatApp_Movies_Gallery", "Image", "BackCTA"),
                "MeerkatApp_Movies_Gallery")
    }

    companion object
}

/*
 * Declares the gallery screen's tracking calls, implemented by GalleryTrackerImpl.
 */
package app.movies.tracking

interface GalleryTracking {
    fun trackScreenView()
    fun trackRotation(imageName: String, orientation: Int, filmName: String, filmId: String)
    fun trackBackClick()
}

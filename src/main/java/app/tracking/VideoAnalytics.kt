package app.tracking

/**
 * Video viewing events; callers pass film or file names, not event ids.
 */
interface VideoAnalytics {
    /**
     * Track an event when a user watches a movie trailer
     * @param filmName name of the film
     * @param filmGenre genre of the film, may be null
     */
    fun trackTrailerWatch(filmName: String, filmGenre: String?)

    /**
     * Track an event when a user watches a video (any video)
     * @param videoFileName file name of the watched video
     */
    fun trackVideoWatch(videoFileName: String)
}

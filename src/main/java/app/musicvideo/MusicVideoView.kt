package app.musicvideo

import io.reactivex.r_2

interface MusicVideoView {
    /**
     * Actions from the view, routed by the presenter on attach.
     */
    val events: r_2<MusicVideoEvent>

    fun setLoading(loading: Boolean)

    fun showError()
}

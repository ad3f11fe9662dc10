/*
 * View contract that emits user events and shows loading and error states.
 */
package app.musicvideo

import io.reactivex.Observable

interface MusicVideoView {
    val events: Observable<MusicVideoEvent>

    fun setLoading(loading: Boolean)

    fun showError()
}

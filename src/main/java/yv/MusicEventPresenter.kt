/*
 * Presenter contract that attaches a music event view and posts the given event id.
 */
package yv

import app.core.mvp.ViewAttachable

interface MusicEventPresenter : ViewAttachable<MusicEventView> {
    fun postMusicEvent(view: MusicEventView, musicEventId: Int)
}

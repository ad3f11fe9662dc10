/*
 * Presenter contract: attach a view and load one music pre-event by id.
 */
package app.music.preevent

import app.core.mvp.ViewAttachable

interface MusicPreEventPresenter : ViewAttachable<MusicPreEventView> {
    fun startMusicPreEvent(view: MusicPreEventView, musicEventId: Int)
}

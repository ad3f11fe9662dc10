/*
 * Presenter contract for the music video screen, attached to a MusicVideoView.
 */
package app.musicvideo

import app.core.mvp.ViewAttachable

interface MusicVideoPresenter : ViewAttachable<MusicVideoView>

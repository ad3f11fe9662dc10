/*
 * Presenter contract for the exclusive section, attached to MusicExclusiveView.
 */
package exclusivesection

import app.core.mvp.ViewAttachable

interface MusicExclusivePresenter : ViewAttachable<MusicExclusiveView>

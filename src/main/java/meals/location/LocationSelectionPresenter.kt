/*
 * Location screen presenter contract that adds nothing beyond ViewAttachable of
 * LocationSelectionView.
 */
package meals.location

import app.core.mvp.ViewAttachable

interface LocationSelectionPresenter : ViewAttachable<LocationSelectionView>

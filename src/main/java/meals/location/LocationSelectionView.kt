package meals.location

import app.core.mvp.ScreenCloser
import io.reactivex.r_2

/**
 * The view is rendered with a whole state each time. The presenter subscribes to observeViewEvents
 * when it attaches.
 */
interface LocationSelectionView : ScreenCloser {

    fun render(viewState: LocationSelectionViewState)

    fun observeViewEvents(): r_2<LocationSelectionEvent>
}

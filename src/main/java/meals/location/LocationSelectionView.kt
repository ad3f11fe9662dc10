/*
 * View side of the location screen: it renders states and emits user events.
 */
package meals.location

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface LocationSelectionView : ScreenCloser {

    fun render(viewState: LocationSelectionViewState)

    fun observeViewEvents(): Observable<LocationSelectionEvent>
}

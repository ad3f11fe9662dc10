/*
 * Presenter contract that attaches a places view together with its text input stream.
 */
package app.di.meals

import app.core.mvp.ViewAttachable
import io.reactivex.Observable

internal interface PlacesPresenter : ViewAttachable<PlacesView> {
    fun attachWithInput(view: PlacesView, inputObservable: Observable<String>)
}

/*
 * Declares a view that emits its clicks and chosen LocalDate values as Rx Observables and renders
 * a DobViewState.
 */
package app.dob

import app.magiclink.MagicLinkView
import io.reactivex.Observable
import org.joda.time.LocalDate

interface DobView : MagicLinkView {

    fun dobClicks(): Observable<Unit>
    fun continueClicks(): Observable<Unit>
    fun dateChanges(): Observable<LocalDate>

    fun render(viewState: DobViewState)
}

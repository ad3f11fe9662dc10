/*
 * Contract the presenter uses to read continue taps and choose the completion state shown.
 */
package app.magiclink3

import app.magiclink.MagicLinkView
import io.reactivex.Observable
import kotlin.Unit

interface FlowCompletedView : MagicLinkView {

    fun continueButtonClicks(): Observable<Unit>

    fun setViewState(viewState: FlowCompletedViewState)
}

/*
 * Contract the presenter drives: streams of field edits, clicks and help events come in, and view
 * states and back navigation go out.
 */
package account.magiclink.name

import app.magiclink.MagicLinkView
import io.reactivex.Observable

interface SetFullNameView : MagicLinkView {
    fun firstNameChanges(): Observable<String>

    fun lastNameChanges(): Observable<String>

    fun continueClicks(): Observable<Unit>

    fun titleChanges(): Observable<String>

    fun backClicks(): Observable<Unit>

    fun viewEvents(): Observable<SetFullNameViewEvent>

    /**
     * Receives both Validation and Content states from the presenter.
     */
    fun setViewState(viewState: SetFullNameViewState)

    fun navigateBack()
}

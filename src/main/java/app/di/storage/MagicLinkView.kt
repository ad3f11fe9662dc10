/*
 * Lists the tracking callbacks for the magic-link screens, which MagicLinkAnalyticsPresenter
 * implements. Some calls take only the Flow. Others take the whole State, so the implementation
 * can choose an event by state subtype, or take validity flags and error lists that become error
 * dimensions.
 */
package app.di.storage

import com.talmetec.core.domain.models.MagicLink.Flow
import com.talmetec.core.domain.models.MagicLink.State
import account.magiclink.name.FullNameError

interface MagicLinkView {
    fun trackFlowContinue(flow: Flow)

    fun trackDidntReceiveEmail(flow: Flow)

    fun trackDoneAllThat(flow: Flow)

    fun trackResendEmail(state: State.LinkSending, isValidEmail: Boolean)

    fun trackOpenEmail(flow: Flow)

    fun trackDobBlur()

    fun trackGetNewLink(flow: Flow)

    fun trackPasswordSubmitted(flow: Flow, isPasswordValid: Boolean, responseError: String?)

    fun trackBackPressed(state: State)

    fun trackPasswordDialogContinue()

    fun trackTitleSelected(title: String)

    fun trackHelpOpened()

    fun trackHelpClosed()

    fun trackScreenViewed(state: State)

    fun trackCloseClicked(state: State)

    fun trackPersonalDetailsContinue(detailsErrors: List<FullNameError>)

    fun trackDobCompleted(isDateOfBirthValid: Boolean)

    fun trackAlreadyHaveAccount(state: State.LinkSending)
}

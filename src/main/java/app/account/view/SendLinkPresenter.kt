package app.account.view

import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView as MagicLinkAnalytics
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import app.navigation2.CoreNavigator
import app.store.EmailValidator
import com.talmetec.core.domain.models.MagicLink
import io.reactivex.Completable
import io.reactivex.rxkotlin.withLatestFrom
import javax.inject.Inject

/**
 * The send-link step: shows the flow's wording, sends the link to a valid email and offers the
 * login screen to users who already have an account.
 */
class SendLinkPresenter @Inject constructor(
    rxHelperFactory: RxHelperFactory,
    latestStateObserver: MagicLinkStateObserver,
    intentSubmitter: MagicLinkIntentSubmitter,
    private val coreNavigator: CoreNavigator,
    private val emailValidator: EmailValidator,
    private val magicLinkAnalytics: MagicLinkAnalytics,
) : MagicLinkBasePresenter<AccountView>(rxHelperFactory, latestStateObserver, intentSubmitter, magicLinkAnalytics),
    AccountViewComponent {

    override fun onAttach() {
        super.onAttach()
        val linkSendingStates = stateStream()
            .ofType(MagicLink.State.LinkSending::class.java)
            .share()
        linkSendingStates
            .map { state -> mapStateToViewState(state) }
            .autoDisposeSubscribeObservable(viewSafe::render)

        viewSafe.onCloseClicks()
            .withLatestFrom(linkSendingStates)
            .autoDisposeSubscribeObservable { (_, state) ->
                magicLinkAnalytics.trackAlreadyHaveAccount(state)
                coreNavigator.openLoginScreen()
            }

        // Every click is tracked; only a valid email is sent, and a failed send clears the loading mark.
        viewSafe.onPrimaryClicks()
            .withLatestFrom(viewSafe.emailInput().startWith(""), linkSendingStates)
            .flatMapCompletable { (_, email, state) ->
                val isValidEmail = emailValidator.isValid(email)
                magicLinkAnalytics.trackResendEmail(state, isValidEmail)
                if (isValidEmail) {
                    viewSafe.render(AccountViewState.Navigation.Done)
                    submitIntent(MagicLink.Intent.SendLink(email.trim()), ignoreError = false)
                        .doOnError { viewSafe.render(AccountViewState.Navigation.Dismiss) }
                        .onErrorComplete()
                } else {
                    Completable.complete()
                }
            }
            .autoDisposeCompletable {}
    }

    /**
     * A link received without an email has no flow yet: the plain form asks for the email.
     */
    private fun mapStateToViewState(state: MagicLink.State.LinkSending): AccountViewState =
        when (state.flow) {
            MagicLink.Flow.CREATE_ACCOUNT -> AccountViewState.CreateAccount(email = state.email)
            MagicLink.Flow.RESET_PASSWORD -> AccountViewState.ResetPassword(email = state.email)
            MagicLink.Flow.UNKNOWN -> AccountViewState.Idle
        }
}

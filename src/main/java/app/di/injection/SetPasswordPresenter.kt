/*
 * Drives the set-password screen from three view streams: typed passwords, continue clicks and
 * finish clicks, plus the shared magic-link state stream. Typing and continue clicks produce
 * password-strength states for the view. Each PasswordSetting state chooses the initial or
 * returning screen for its flow. A continue click submits the password only when the latest input
 * validates, and reports invalid or failed attempts to analytics. Every subscription is made in
 * onAttach through the base presenter's auto-dispose helpers, so super.onAttach must run first.
 */
package app.di.injection

import app.account.PasswordValidationResult
import app.core.mvp.RxHelperFactory
import app.di.storage.MagicLinkView as MagicLinkAnalytics
import app.errors2.ErrorMessageMapper
import app.magiclink.MagicLinkBasePresenter
import app.magiclink.MagicLinkIntentSubmitter
import app.magiclink.MagicLinkStateObserver
import com.talmetec.core.domain.models.MagicLink
import com.talmetec.core.domain.models.PasswordStrength
import io.reactivex.Completable
import javax.inject.Inject
import session.SessionSignIn

class SetPasswordPresenter @Inject constructor(rxHelperFactory: @JvmSuppressWildcards RxHelperFactory,
                                                         latestStateObserver: @JvmSuppressWildcards MagicLinkStateObserver,
                                                         intentSubmitter: @JvmSuppressWildcards MagicLinkIntentSubmitter,
                                                         private val magicLinkAnalytics: @JvmSuppressWildcards MagicLinkAnalytics,
                                                         private val passwordValidationInteractor: @JvmSuppressWildcards SessionSignIn) :
    MagicLinkBasePresenter<SetPasswordViewContract>(rxHelperFactory, latestStateObserver,
        intentSubmitter, magicLinkAnalytics), SetPasswordView {
    override fun onAttach() {
        super.onAttach()
        // replay(1) replays the latest password, so later withLatestFrom subscribers see the current one.
        val passwordChanges = viewSafe.passwordChanges().replay(1).refCount()
        // Shared because two chains below listen to the same clicks.
        val continueClicks = viewSafe.continueButtonClicks().share()

        // The first distinct value is skipped, so the value already present on attach is not
        // graded. For example, "", "a", "a", "ab" becomes "", "a", "ab" after distinctUntilChanged
        // and then "a", "ab" after skip(1).
        val startSettingPassword = passwordChanges
            .distinctUntilChanged()
            .skip(1)
            .map { password ->
                SetPasswordViewState.PasswordStrengthEvaluated(
                    PasswordStrength.of(password, passwordValidationInteractor.login(password))
                )
            }

        // withLatestFrom drops clicks that arrive before any password has been emitted.
        val isContinueClicked = continueClicks
            .withLatestFrom(passwordChanges) {_, password ->
                SetPasswordViewState.PasswordStrengthEvaluated(
                    PasswordStrength.of(password, passwordValidationInteractor.login(password))
                )
            }

        // PasswordStrengthEvaluated is a data class, so a click that yields a state equal to the
        // last one rendered is not rendered again.
        startSettingPassword
            .mergeWith(isContinueClicked)
            .distinctUntilChanged()
            .autoDisposeSubscribeObservable { viewState -> viewSafe.render(viewState)
        }

        // Shared so the render chain and the submission chain use one subscription to the state
        // stream.
        val passwordSettingStates = stateStream()
            .ofType(MagicLink.State.PasswordSetting::class.java)
            .share()

        passwordSettingStates
            .autoDisposeSubscribeObservable {
                viewSafe.render(
                    when (it.flow) {
                        // A blank stored password means the user has not yet entered one in this
                        // flow. Otherwise the stored value is shown again together with its
                        // strength.
                        MagicLink.Flow.CREATE_ACCOUNT -> if (it.password.isBlank()) {
                            SetPasswordViewState.InitialCreateAccount(it.password)
                        } else {
                            SetPasswordViewState.ReturningToCreateAccount(
                                it.password, PasswordStrength.of(it.password, passwordValidationInteractor.login(it.password))
                            )
                        }
                        MagicLink.Flow.RESET_PASSWORD -> SetPasswordViewState.InitialResetPassword(it.password)
                        MagicLink.Flow.UNKNOWN -> throw IllegalStateException()
                    }
                )
            }

        // Clicks are ignored until both a password and a PasswordSetting state have been emitted.
        // Each click validates the latest password once, and the same result decides whether to
        // submit.
        continueClicks
            .withLatestFrom(passwordChanges, passwordSettingStates) { _, password, passwordSettingState -> Triple(password, passwordSettingState, passwordValidationInteractor.login(password)) }
            .flatMapCompletable { (password, passwordSettingState, result) ->
                if (result is PasswordValidationResult.Valid) {
                    // Analytics are recorded only when the submission fails. onErrorComplete then
                    // swallows the error, so one failed submission does not end the click stream
                    // for later attempts.
                    submitIntent(MagicLink.Intent.SetPassword(password), false)
                        .doOnError { error ->
                            magicLinkAnalytics.trackPasswordSubmitted(
                                flow = passwordSettingState.flow,
                                isPasswordValid = true,
                                responseError = error.errorReason()
                            )
                        }
                        .onErrorComplete()
                } else {
                    // No request is sent for an invalid password. The attempt is only tracked, and
                    // an already-complete Completable keeps the chain going.
                    magicLinkAnalytics.trackPasswordSubmitted(
                        flow = passwordSettingState.flow,
                        isPasswordValid = false,
                        responseError = null
                    )
                    Completable.complete()
                }
            }
            .autoDisposeCompletable {}

        // Finish clicks are only tracked here. No state change or navigation follows from them.
        viewSafe
            .finishClicks()
            .autoDisposeSubscribeObservable { magicLinkAnalytics.trackPasswordDialogContinue() }
    }

    /**
     * Maps a submission error to an analytics label. Null gives null, a logged-out session error
     * gives "ReusedPassword", and any other error gives "ResponseError".
     */
    private fun Throwable?.errorReason(): String? = when {
        this == null -> null
        ErrorMessageMapper.isUserSessionLoggedOut(this) -> "ReusedPassword"
        else -> "ResponseError"
    }
}

/*
 * Turns account-screen events into analytics calls, navigation and state changes, and holds the
 * UiState flow the screen reads. The state starts signed out with no dialog. Then init runs
 * fetchUserState on the default dispatcher, and RefreshAccount runs the same fetch again. The
 * sign-out dialog flag is set only by RequestSignOut and cleared only by DismissSignOutDialog and
 * ConfirmSignOut. Every state change goes through copy, so each change keeps the fields it does
 * not touch.
 */
package account.screen

import account.AuthRepository
import app.account3.AccountEvents
import app.core.mvp.SignOutInProgressChecker
import app.di.activity.AccountNavigator
import app.navigation2.CoreNavigator
import concurrency.DispatcherProvider
import app.reset.ResetHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import movies.analytics.MoviesAnalyticsTracker

class AccountViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    signOutInProgressChecker: SignOutInProgressChecker,

    private val navigator: AccountNavigator,
    private val debugNavigator: ResetHandler,

    private val userSessionRepository: AuthRepository,
    private val accountScreenAnalytics: AccountEvents,
    private val applicationAnalytics: MoviesAnalyticsTracker,
) : AccountViewModelBase(signOutInProgressChecker) {

    /**
     * This is the flow that createState hands to the base class. It is declared before the init
     * block, so it already exists when the first fetch starts.
     */
    private val uiState = MutableStateFlow(createInitialState())

    companion object {
        // The screen starts as signed out with no email shown. It changes only when fetchUserState
        // reports an authenticated user.
        fun createInitialState() = UiState(
            userState = UiState.UserState.SignedOut,
            isSignOutDialogShown = false,
        )
    }

    /**
     * This first fetch runs once per view model instance. Later refreshes come only from
     * RefreshAccount.
     */
    init {
        launchWith(dispatcherProvider.default()) {
            fetchUserState()
        }
    }

    override fun createState() = uiState

    /**
     * Most branches log an analytics call and then navigate or update state. OpenDebugMenu and
     * OpenHelp navigate without logging, and ToggleNotifications only logs.
     */
    override fun handleEvent(event: AccountEvent) {
        when (event) {
            is AccountEvent.OpenDebugMenu -> {
                debugNavigator.handle()
            }
            is AccountEvent.RefreshAccount -> {
                accountScreenAnalytics.onScreenShown()
                // This repeats the fetch that init starts, so the email shown reflects the latest
                // identity refresh.
                launchWith(dispatcherProvider.default()) {
                    fetchUserState()
                }
            }
            is AccountEvent.ToggleNotifications -> accountScreenAnalytics.onBackClick()
            is AccountEvent.OpenPrivacySettings -> {
                accountScreenAnalytics.onPushNotificationsClick()
                navigator.openAccountGraph()
            }
            is AccountEvent.OpenTermsAndPolicies -> {
                accountScreenAnalytics.onSignInClick()
                navigator.openEditPersonalDetails()
            }
            is AccountEvent.OpenMarketingPreferences -> {
                accountScreenAnalytics.onFeedbackClick()
                navigator.openHelpGraph()
            }
            is AccountEvent.OpenContactPreferences -> {
                accountScreenAnalytics.onContactPreferencesClick()
                navigator.openSsoWebLink(CoreNavigator.WebLinkType.CONTACT_PREFERENCES, "EV71")
            }
            is AccountEvent.OpenHelpCentre -> {
                accountScreenAnalytics.onHelpCentreClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.HELP_CENTRE, "DX48")
            }
            is AccountEvent.OpenSupport -> {
                accountScreenAnalytics.onAboutClick()
                navigator.openAbout()
            }
            is AccountEvent.CloseAccount -> {
                accountScreenAnalytics.onCloseAccountClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.CLOSE_ACCOUNT)
            }
            is AccountEvent.SignOutDialogEvent.DismissSignOutDialog -> {
                accountScreenAnalytics.onSignOutDismissClick()
                // Only the dialog flag changes here, so the current userState stays as it is.
                updateState { it.copy(isSignOutDialogShown = false) }
            }
            is AccountEvent.RequestSignOut -> {
                accountScreenAnalytics.onSignOut()
                applicationAnalytics.trackScreenView("Sign out popup")
                updateState { it.copy(isSignOutDialogShown = true) }
            }
            is AccountEvent.SignOutDialogEvent.ConfirmSignOut -> {
                accountScreenAnalytics.onSignOutConfirmed()
                navigator.openCookiePolicy()
                // The flag is cleared after navigating, so a confirmed sign-out leaves the dialog
                // hidden, just as a dismiss does.
                updateState { it.copy(isSignOutDialogShown = false,) }
            }
            is AccountEvent.OpenPaymentDetails -> {
                accountScreenAnalytics.onCreateAccountClick()
                navigator.openAppStore()
            }
            is AccountEvent.ChangeEmailOrPassword -> {
                accountScreenAnalytics.onChangePasswordClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.CHANGE_EMAIL_OR_PASSWORD)
            }
            is AccountEvent.EditPersonalDetails -> {
                accountScreenAnalytics.onViewEditDetailsClick()
                navigator.openWebLink(CoreNavigator.WebLinkType.EDIT_PERSONAL_DETAILS)
            }
            is AccountEvent.OpenHelp -> {
                navigator.openSettings()
            }
        }
    }

    private suspend fun fetchUserState() {
        val userState =
            userSessionRepository.refreshIdentity().getOrNull()?.let {
                val email = requireNotNull(it.email)
                UiState.UserState.Authenticated(email)
            } ?: UiState.UserState.SignedOut

        // Only userState is replaced, so a sign-out dialog that is open when the fetch finishes
        // stays open.
        updateState { it.copy(userState = userState) }
    }
}

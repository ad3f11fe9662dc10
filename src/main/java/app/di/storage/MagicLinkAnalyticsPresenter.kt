/*
 * Turns magic-link sign-up and password-reset UI actions into analytics events and screen views.
 * Each overridden MagicLinkView method picks a category from the flow or the State subtype, and
 * that category also serves as the screen name. trackEvent then prefixes the label with the
 * category and hands the event to Analytics.sendEvent with the injected AnalyticsTracker. Screen
 * views take a separate path through getScreenName to ScreenViewTracker. Only vals and constants
 * are held, so calls need no order, and several paths throw IllegalStateException on an UNKNOWN
 * flow.
 */
package app.di.storage

import analytics4.AnalyticsTracker
import com.talmetec.core.domain.models.MagicLink.Flow
import com.talmetec.core.domain.models.MagicLink.Flow.CREATE_ACCOUNT
import com.talmetec.core.domain.models.MagicLink.Flow.RESET_PASSWORD
import com.talmetec.core.domain.models.MagicLink.Flow.UNKNOWN
import com.talmetec.core.domain.models.MagicLink.State
import com.talmetec.core.domain.models.MagicLink.State.FlowableState
import javax.inject.Inject
import account.magiclink.name.FullNameError
import analytics.tracking2.Analytics
import analytics.tracking2.Analytics.joinWithUnderscore
import analytics.tracking2.ScreenViewTracker

/**
 * @see MagicLinkView
 */
class MagicLinkAnalyticsPresenter @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val screenViewTracker: ScreenViewTracker
) : MagicLinkView {

    /**
     * Sends a flow-scoped event whose category is the flow's prefix joined with categorySuffix,
     * e.g. RESET_PASSWORD with "Email" gives "MeerkatApp_SignIn_ForgottenPassword_Email". An
     * UNKNOWN flow throws IllegalStateException, so it reaches the LinkWasSent, LinkWasLost and
     * FlowCompleted paths too.
     */
    private fun trackFlowEvent(state: FlowableState, categorySuffix: String, label: String) {
        when (state.flow) {
            CREATE_ACCOUNT -> trackEvent(joinWithUnderscore("MeerkatApp_CreateAccount", categorySuffix), label)
            RESET_PASSWORD -> trackEvent(joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", categorySuffix), label)
            UNKNOWN -> throw IllegalStateException()
        }
    }

    /**
     * Password events use a different category per flow (AccountSetup for sign-up, Set for reset)
     * and prefix the label with "Password", so BackCTA becomes "Password_BackCTA" before
     * trackEvent adds the category; UNKNOWN throws.
     */
    private fun trackPasswordSetting(state: State.PasswordSetting, label: String) {
        when (state.flow) {
            CREATE_ACCOUNT -> trackEvent(
                category = joinWithUnderscore("MeerkatApp_CreateAccount", "AccountSetup"),
                label = joinWithUnderscore("Password", label)
            )
            RESET_PASSWORD -> trackEvent(
                category = joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "Set"),
                label = joinWithUnderscore("Password", label)
            )
            UNKNOWN -> throw IllegalStateException()
        }
    }

    /**
     * Unlike the other state helpers this one accepts UNKNOWN, inserting "VerifyEmail" into the
     * category, and the last part comes from getEmailSuffix. Example: CREATE_ACCOUNT with a
     * non-blank email gives the parts MeerkatApp, CreateAccount, NoEmailStep2. trackResendEmail
     * builds the same name, so change both together.
     */
    private fun trackLinkSending(state: State.LinkSending, label: String) {
        val screenName = if (state.flow == UNKNOWN) {
            buildScreenName(state.flow, "VerifyEmail", getEmailSuffix(state))
        } else {
            buildScreenName(state.flow, getEmailSuffix(state))
        }

        trackEvent(screenName, label)
    }

    /**
     * The NoEmailStep1 suffix matches the name getLinkWasLostScreenName reports for this state.
     */
    private fun trackLinkWasLost(state: State.LinkWasLost, label: String) {
        trackFlowEvent(state, "NoEmailStep1", label)
    }

    /**
     * The Email suffix matches the name getLinkWasSentScreenName reports for this state.
     */
    private fun trackLinkWasSent(state: State.LinkWasSent, label: String) {
        trackFlowEvent(state, "Email", label)
    }

    /**
     * Reached only from trackCloseClicked, because the back path sends nothing for FlowCompleted.
     */
    private fun trackFlowCompleted(state: State.FlowCompleted) {
        trackFlowEvent(state, "AllSetup", CLOSE_CTA)
    }

    /**
     * The sent label is the category joined with the given label, and the screen name is the
     * category. For example, category "MeerkatApp_CreateAccount_Email" with "OpenEmail" is sent as
     * "MeerkatApp_CreateAccount_Email_OpenEmail". The action defaults to "onClick".
     */
    private fun trackEvent(category: String, label: String, action: String = "onClick", customDimensions: Map<String, String> = emptyMap()) {
        Analytics.sendEvent(
            tracker = analyticsTracker,
            category = category,
            action = action,
            label = joinWithUnderscore(category, label),
            screenName = category,
            customDimensions = customDimensions
        )
    }

    /**
     * Builds a category from "MeerkatApp", then a flow segment, then each extra item in order, all
     * joined with underscores. Example: RESET_PASSWORD with "Email" gives
     * "MeerkatApp_SignIn_ForgottenPassword_Email", the same string getLinkWasSentScreenName writes
     * out by hand. UNKNOWN maps to the CreateAccountOrForgottenPassword segment instead of
     * throwing.
     */
    private fun buildScreenName(flow: Flow, vararg items: String): String {
        val screenName = mutableListOf("MeerkatApp")
        screenName.add(
            when (flow) {
                CREATE_ACCOUNT -> "CreateAccount"
                RESET_PASSWORD -> "SignIn_ForgottenPassword"
                UNKNOWN -> "CreateAccountOrForgottenPassword"
            }
        )
        screenName.addAll(items)
        return joinWithUnderscore(*screenName.toTypedArray())
    }

    /**
     * Returns the empty string for a blank email and "NoEmailStep2" otherwise, and the result is
     * used as the last part of a name.
     */
    private fun getEmailSuffix(linkSending: State.LinkSending) = if (linkSending.email.isBlank()) {
        ""
    } else {
        "NoEmailStep2"
    }

    /**
     * Only the two known flows are tracked, under the flow's AllSetup category with label
     * ContinueCTA; UNKNOWN throws.
     */
    override fun trackFlowContinue(flow: Flow) {
        when (flow) {
            CREATE_ACCOUNT, RESET_PASSWORD -> trackEvent(buildScreenName(flow, "AllSetup"), "ContinueCTA")
            UNKNOWN -> throw IllegalStateException()
        }
    }

    /**
     * The flow is not checked here, so UNKNOWN is tracked under the
     * CreateAccountOrForgottenPassword segment instead of throwing. trackDoneAllThat,
     * trackOpenEmail and trackGetNewLink behave the same way.
     */
    override fun trackDidntReceiveEmail(flow: Flow) {
        trackEvent(buildScreenName(flow, "Email"), "DidntReceiveEmail")
    }

    override fun trackDoneAllThat(flow: Flow) {
        trackEvent(buildScreenName(flow, "NoEmailStep1"), "DoneAllThat")
    }

    /**
     * A blank email sends the label ContinueCTA and any other email sends ResendEmail. An invalid
     * email adds error_name and error_description dimensions, and the category is built as in
     * trackLinkSending.
     */
    override fun trackResendEmail(state: State.LinkSending, isValidEmail: Boolean) {
        val label = if (state.email.isBlank()) {
            CONTINUE_CTA
        } else {
            "ResendEmail"
        }

        val customDimensions = if (isValidEmail) {
            emptyMap()
        } else {
            mapOf(
                "error_name" to "ValidationError",
                "error_description" to NoOrInvalidEmail
            )
        }

        val screenName = if (state.flow == UNKNOWN) {
            buildScreenName(state.flow, "VerifyEmail", getEmailSuffix(state))
        } else {
            buildScreenName(state.flow, getEmailSuffix(state))
        }
        trackEvent(screenName, label, customDimensions = customDimensions)
    }

    override fun trackOpenEmail(flow: Flow) {
        trackEvent(buildScreenName(flow, "Email"), "OpenEmail")
    }

    /**
     * The category is spelled out rather than built from a flow, so this is always the sign-up DOB
     * category, sent with action onBlur.
     */
    override fun trackDobBlur() {
        trackEvent(
            category = joinWithUnderscore("MeerkatApp", "CreateAccount", "DOB"),
            label = "EnterDOB",
            action = "onBlur"
        )
    }

    override fun trackGetNewLink(flow: Flow) {
        trackEvent(buildScreenName(flow, "LinkExpired"), "GetNewLink")
    }

    /**
     * A failed local password check wins over a server error: with isPasswordValid false,
     * responseError is ignored and NoOrInvalidPassword is reported. With a valid password, a
     * non-null responseError is sent as the description. The dimensions are computed before the
     * flow check, so UNKNOWN still throws.
     */
    override fun trackPasswordSubmitted(flow: Flow, isPasswordValid: Boolean, responseError: String?) {
        val label = joinWithUnderscore("Password", CONTINUE_CTA)
        val customDimensions = when {
            !isPasswordValid -> {
                mapOf(
                    "error_name" to "ValidationError",
                    "error_description" to NoOrInvalidPassword
                )
            }
            responseError != null -> {
                mapOf(
                    "error_name" to "ValidationError",
                    "error_description" to responseError
                )
            }
            else -> emptyMap()
        }
        when (flow) {
            CREATE_ACCOUNT -> trackEvent(
                category = joinWithUnderscore("MeerkatApp_CreateAccount", "AccountSetup"),
                label = label,
                customDimensions = customDimensions
            )
            RESET_PASSWORD -> trackEvent(
                category = joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "Set"),
                label = label,
                customDimensions = customDimensions
            )
            UNKNOWN -> throw IllegalStateException()
        }
    }

    /**
     * Sends each state's back-press event with label BackCTA, while LinkExpired, FlowCompleted and
     * Idle send nothing and DobSetting uses action onBlur. With an UNKNOWN flow, LinkWasSent,
     * LinkWasLost and PasswordSetting throw through their helpers, but LinkSending does not.
     */
    override fun trackBackPressed(state: State) {
        when (state) {
            is State.LinkSending -> trackLinkSending(state, BACK_CTA)
            is State.LinkWasSent -> trackLinkWasSent(state, BACK_CTA)
            is State.LinkWasLost -> trackLinkWasLost(state, BACK_CTA)
            is State.LinkExpired -> Unit
            is State.PasswordSetting -> trackPasswordSetting(state, BACK_CTA)
            is State.FullNameSetting -> trackEvent(joinWithUnderscore("MeerkatApp_CreateAccount", "PersonalDetails"), BACK_CTA)
            is State.DobSetting -> trackEvent(
                category = joinWithUnderscore("MeerkatApp_CreateAccount", "DOB"),
                label = BACK_CTA,
                action = "onBlur"
            )
            is State.FlowCompleted -> Unit
            is State.Idle -> Unit
        }
    }

    /**
     * Always filed under the reset-password Set category, with label Password_Dialog_ContinueCTA
     * before the category prefix is added.
     */
    override fun trackPasswordDialogContinue() {
        trackEvent(
            category = joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "Set"),
            label = joinWithUnderscore("Password", "Dialog", CONTINUE_CTA)
        )
    }

    /**
     * The title goes into the label, e.g. "Mr" gives "Title_Mr" under
     * MeerkatApp_CreateAccount_PersonalDetails.
     */
    override fun trackTitleSelected(title: String) {
        trackEvent(buildScreenName(CREATE_ACCOUNT, "PersonalDetails"), joinWithUnderscore("Title", title))
    }

    override fun trackHelpOpened() {
        trackEvent(joinWithUnderscore("MeerkatApp_CreateAccount", "PersonalDetails"), "Help")
    }

    override fun trackHelpClosed() {
        trackEvent(joinWithUnderscore("MeerkatApp_CreateAccount", "PersonalDetails"), "Help_Close")
    }

    /**
     * Screen views go to ScreenViewTracker, not AnalyticsTracker. They are skipped whenever
     * getScreenName returns null: for Idle, and for an UNKNOWN flow in LinkWasSent, LinkWasLost,
     * PasswordSetting and FlowCompleted.
     */
    override fun trackScreenViewed(state: State) {
        getScreenName(state)?.let {
            screenViewTracker.trackScreenView(it)
        }
    }

    private fun getScreenName(state: State): String? {
        return when (state) {
            is State.LinkSending -> getLinkSendingScreenName(state)
            is State.LinkWasSent -> getLinkWasSentScreenName(state)
            is State.LinkWasLost -> getLinkWasLostScreenName(state)
            is State.LinkExpired -> getLinkExpiredScreenName(state)
            is State.PasswordSetting -> getPasswordSettingScreenName(state)
            is State.FullNameSetting -> joinWithUnderscore("MeerkatApp_CreateAccount", "PersonalDetails")
            is State.DobSetting -> joinWithUnderscore("MeerkatApp_CreateAccount", "DOB")
            is State.FlowCompleted -> getCompletedScreenName(state)
            is State.Idle -> null
        }
    }

    /**
     * Uses the same mapping as trackBackPressed with label CloseCTA, except that FlowCompleted
     * sends an event here, under the flow's AllSetup category.
     */
    override fun trackCloseClicked(state: State) {
        when (state) {
            is State.LinkSending -> trackLinkSending(state, CLOSE_CTA)
            is State.LinkWasSent -> trackLinkWasSent(state, CLOSE_CTA)
            is State.LinkWasLost -> trackLinkWasLost(state, CLOSE_CTA)
            is State.LinkExpired -> Unit
            is State.PasswordSetting -> trackPasswordSetting(state, CLOSE_CTA)
            is State.FullNameSetting -> trackEvent(joinWithUnderscore("MeerkatApp_CreateAccount", "PersonalDetails"), CLOSE_CTA)
            is State.DobSetting -> trackEvent(
                category = joinWithUnderscore("MeerkatApp_CreateAccount", "DOB"),
                label = CLOSE_CTA,
                action = "onBlur"
            )
            is State.FlowCompleted -> trackFlowCompleted(state)
            is State.Idle -> Unit
        }
    }

    /**
     * Mirrors the categories trackLinkSending builds: NoEmailStep2 is added only for a non-blank
     * email, and UNKNOWN gets a VerifyEmail screen.
     */
    private fun getLinkSendingScreenName(state: State.LinkSending) = when (state.flow) {
        CREATE_ACCOUNT -> {
            if (state.email.isBlank()) {
                "MeerkatApp_CreateAccount"
            } else {
                joinWithUnderscore("MeerkatApp_CreateAccount", "NoEmailStep2")
            }
        }
        RESET_PASSWORD -> {
            if (state.email.isBlank()) {
                "MeerkatApp_SignIn_ForgottenPassword"
            } else {
                joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "NoEmailStep2")
            }
        }
        UNKNOWN -> joinWithUnderscore("MeerkatApp", "CreateAccountOrForgottenPassword", "VerifyEmail")
    }

    /**
     * UNKNOWN yields null, so trackScreenViewed sends no view; the lost-link, password and
     * completed names do the same.
     */
    private fun getLinkWasSentScreenName(state: State.LinkWasSent) = when (state.flow) {
        CREATE_ACCOUNT -> joinWithUnderscore("MeerkatApp_CreateAccount", "Email")
        RESET_PASSWORD -> joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "Email")
        UNKNOWN -> null
    }

    private fun getLinkWasLostScreenName(state: State.LinkWasLost) = when (state.flow) {
        CREATE_ACCOUNT -> joinWithUnderscore("MeerkatApp_CreateAccount", "NoEmailStep1")
        RESET_PASSWORD -> joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "NoEmailStep1")
        UNKNOWN -> null
    }

    /**
     * Unlike its neighbours, the expired-link name is defined for UNKNOWN as well.
     */
    private fun getLinkExpiredScreenName(state: State.LinkExpired) = when (state.flow) {
        CREATE_ACCOUNT -> joinWithUnderscore("MeerkatApp_CreateAccount", "LinkExpired")
        RESET_PASSWORD -> joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "LinkExpired")
        UNKNOWN -> joinWithUnderscore("MeerkatApp", "CreateAccountOrForgottenPassword", "LinkExpired")
    }

    private fun getPasswordSettingScreenName(state: State.PasswordSetting) = when (state.flow) {
        CREATE_ACCOUNT -> joinWithUnderscore("MeerkatApp_CreateAccount", "AccountSetup")
        RESET_PASSWORD -> joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "Set")
        UNKNOWN -> null
    }

    private fun getCompletedScreenName(state: State.FlowCompleted) = when (state.flow) {
        CREATE_ACCOUNT -> joinWithUnderscore("MeerkatApp_CreateAccount", "AllSetup")
        RESET_PASSWORD -> joinWithUnderscore("MeerkatApp_SignIn_ForgottenPassword", "AllSetup")
        UNKNOWN -> null
    }

    /**
     * Each error becomes its description and the list is joined with " | ", so [NoTitle,
     * NoOrInvalidLastName] gives "NoTitle | NoOrInvalidLastName". An empty list sends no error
     * dimensions.
     */
    override fun trackPersonalDetailsContinue(detailsErrors: List<FullNameError>) {
        val screenName = buildScreenName(CREATE_ACCOUNT, "PersonalDetails")
        val customDimensions = if (detailsErrors.isNotEmpty()) {
            mapOf(
                "error_name" to "ValidationError",
                "error_description" to detailsErrors.joinToString(" | ", transform = ::getPersonalDetailsErrorDescription)
            )
        } else {
            emptyMap()
        }
        trackEvent(screenName, CONTINUE_CTA, customDimensions = customDimensions)
    }

    /**
     * A failed date-of-birth check is reported as NoDOB under the sign-up DOB category, with label
     * CompleteSetup.
     */
    override fun trackDobCompleted(isDateOfBirthValid: Boolean) {
        trackEvent(
            category = joinWithUnderscore("MeerkatApp", "CreateAccount", "DOB"),
            label = "CompleteSetup",
            customDimensions = if (isDateOfBirthValid) {
                emptyMap()
            } else {
                mapOf(
                    "error_name" to "ValidationError",
                    "error_description" to NoDOB
                )
            }
        )
    }

    /**
     * The category always uses the CreateAccount segment whatever the state's flow, and only the
     * email suffix comes from the state.
     */
    override fun trackAlreadyHaveAccount(state: State.LinkSending) {
        trackEvent(joinWithUnderscore("MeerkatApp", "CreateAccount", getEmailSuffix(state)), "AlreadyHaveAccount")
    }

    /**
     * This when is exhaustive over FullNameError, so a new error case will not compile until it
     * gets a description here.
     */
    private fun getPersonalDetailsErrorDescription(personalDetailsError: FullNameError): String =
        when (personalDetailsError) {
            FullNameError.NoTitle -> NoTitle
            FullNameError.NoOrInvalidFirstName -> NoOrInvalidFirstName
            FullNameError.NoOrInvalidLastName -> NoOrInvalidLastName
        }

    /**
     * Holds the error descriptions and call-to-action labels shared across events, so editing one
     * changes every event string that uses it.
     */
    companion object {
        private const val NoOrInvalidEmail = "NoOrInvalidEmail"
        private const val NoOrInvalidPassword = "NoOrInvalidPassword"
        private const val NoDOB = "NoDOB"
        private const val NoTitle = "NoTitle"
        private const val NoOrInvalidFirstName = "NoOrInvalidFirstName"
        private const val NoOrInvalidLastName = "NoOrInvalidLastName"

        private const val BACK_CTA = "BackCTA"
        private const val CLOSE_CTA = "CloseCTA"
        private const val CONTINUE_CTA = "ContinueCTA"
    }
}

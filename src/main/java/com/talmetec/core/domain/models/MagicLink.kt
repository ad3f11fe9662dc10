/*
 * Models a magic-link sign-in and sign-up sequence as immutable states and the intents that move
 * between them. Each State keeps the data gathered so far. Its secondary constructors build the
 * next state from the current state, and sometimes an Intent, by copying fields forward. The
 * constructors support this chain: LinkSending, LinkWasSent, then PasswordSetting once ReceiveLink
 * arrives. From PasswordSetting, SetPassword leads either straight to FlowCompleted or on through
 * FullNameSetting and DobSetting. Every state except Idle implements FlowableState, so the Flow
 * can be read without knowing the concrete state.
 */
package com.talmetec.core.domain.models

import org.joda.time.LocalDate

interface MagicLink {
    sealed class State {
        object Idle : State() {
            // Equal to any instance of exactly this class
            override fun equals(other: Any?): Boolean = other?.javaClass == Idle::class.java
        }
        data class LinkSending(
            override val flow: Flow,
            val email: String,
            val token: String
        ) : State(), FlowableState {
            /**
             * Resending from LinkWasSent keeps the flow and email but resets the token to an empty
             * string.
             */
            constructor(state: LinkWasSent) : this(state.flow, state.email, "")
            constructor(intent: Intent.PrepareLink) : this(intent.flow, intent.email, "")
            /**
             * Only the token is known here, so flow is UNKNOWN and email is empty until a later
             * state fills them in.
             */
            constructor(intent: Intent.ReceiveLink) : this(Flow.UNKNOWN, "", intent.token)
        }
        data class LinkWasSent(override val flow: Flow, val email: String) : State(), FlowableState {
            /**
             * The email comes from the intent rather than the state, so SendLink can replace the
             * address while the flow is kept.
             */
            constructor(state: LinkSending, intent: Intent.SendLink) : this(state.flow, intent.email)
            constructor(state: LinkWasLost) : this(state.flow, state.email)
            /**
             * Copies flow and email from any FlowableState. Idle, the only state without these
             * fields, reaches the else branches and throws IllegalStateException.
             */
            constructor(state: State) : this(
                flow = when (state) {
                    is LinkSending -> state.flow
                    is LinkWasSent -> state.flow
                    is LinkWasLost -> state.flow
                    is LinkExpired -> state.flow
                    is PasswordSetting -> state.flow
                    is FullNameSetting -> state.flow
                    is DobSetting -> state.flow
                    is FlowCompleted -> state.flow
                    else -> throw IllegalStateException()
                },
                email = when (state) {
                    is LinkSending -> state.email
                    is LinkWasSent -> state.email
                    is LinkWasLost -> state.email
                    is LinkExpired -> state.email
                    is PasswordSetting -> state.email
                    is FullNameSetting -> state.email
                    is DobSetting -> state.email
                    is FlowCompleted -> state.email
                    else -> throw IllegalStateException()
                },
            )
        }
        data class LinkWasLost(override val flow: Flow, val email: String) : State(), FlowableState {
            /**
             * Only a LinkWasSent state can become LinkWasLost, and the LinkWasSent(LinkWasLost)
             * constructor leads back again.
             */
            constructor(state: LinkWasSent) : this(state.flow, state.email)
        }
        data class LinkExpired(override val flow: Flow, val email: String) : State(), FlowableState
        data class PasswordSetting(
            override val flow: Flow,
            val email: String,
            val token: String,
            val password: String
        ) : State(), FlowableState {
            /**
             * The flow is passed in rather than copied from the state, so the caller chooses it
             * when the link arrives. The password starts empty.
             */
            constructor(state: LinkWasSent, intent: Intent.ReceiveLink, flow: Flow) : this(flow, state.email, intent.token, "")
            /**
             * Going back from FullNameSetting keeps the password already entered.
             */
            constructor(state: FullNameSetting) : this(state.flow, state.email, state.token, state.password)
        }
        data class FullNameSetting(
            override val flow: Flow,
            val email: String,
            val token: String,
            val password: String,
            val title: String,
            val firstName: String,
            val lastName: String
        ) : State(), FlowableState {
            /**
             * The password comes from the intent, and title and both names start empty.
             */
            constructor(state: PasswordSetting, intent: Intent.SetPassword) : this(state.flow, state.email, state.token, intent.password, "", "", "")
            /**
             * Going back from DobSetting keeps the name fields already entered.
             */
            constructor(state: DobSetting) : this(state.flow, state.email, state.token, state.password, state.title, state.firstName, state.lastName)
        }
        data class DobSetting(
            override val flow: Flow,
            val email: String,
            val token: String,
            val password: String,
            val title: String,
            val firstName: String,
            val lastName: String
        ) : State(), FlowableState {
            constructor(state: FullNameSetting, intent: Intent.SetFullName) : this(state.flow, state.email, state.token, state.password, intent.title, intent.firstName, intent.lastName)
        }
        data class FlowCompleted(
            override val flow: Flow,
            val email: String,
            val password: String
        ) : State(), FlowableState {
            /**
             * The token and name fields are dropped, and FlowCompleted keeps only flow, email and
             * password.
             */
            constructor(state: PasswordSetting, intent: Intent.SetPassword) : this(state.flow, state.email, intent.password)
            constructor(state: DobSetting) : this(state.flow, state.email, state.password)
        }

        /**
         * Being sealed, it can only be implemented within this module and package.
         */
        sealed interface FlowableState {
            val flow: Flow
        }
    }

    sealed class Intent {
        data class PrepareLink(val flow: Flow, val email: String) : Intent()
        data class SendLink(val email: String) : Intent()
        data class ReceiveLink(val token: String) : Intent()
        object FindLink : Intent()
        data class SetPassword(val password: String) : Intent()
        data class SetFullName(val title: String, val firstName: String, val lastName: String) : Intent()
        data class SetDob(val dob: LocalDate) : Intent()
        object Back : Intent()
        object Finish : Intent()
    }

    /**
     * UNKNOWN is the flow given to LinkSending when it is built from ReceiveLink alone.
     */
    enum class Flow {
        UNKNOWN,
        CREATE_ACCOUNT,
        RESET_PASSWORD
    }
}

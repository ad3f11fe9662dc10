/*
 * Models what the magic link activity shows. A state is either an active step, which carries
 * whether back is allowed and which screen to navigate to, or a final outcome of success,
 * dismissal or failure. Each active step either derives its navigation target from its flow or has
 * a fixed one.
 */
package app.magiclink

import com.talmetec.core.domain.models.MagicLink

internal sealed class MagicLinkViewState {
    sealed class ActiveState : MagicLinkViewState() {
        abstract val backAllowed: Boolean
        abstract val navigationTarget: NavigationTarget

        /**
         * Each flow maps to its own link screen, and UNKNOWN maps to ScreenUnknown. The when has
         * no else branch, so adding a Flow value stops this from compiling until it is handled
         * here.
         */
        data class LinkSending(val flow: MagicLink.Flow, override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = when (flow) {
                    MagicLink.Flow.UNKNOWN -> NavigationTarget.ScreenUnknown
                    MagicLink.Flow.CREATE_ACCOUNT -> NavigationTarget.ScreenCreateAccountLink
                    MagicLink.Flow.RESET_PASSWORD -> NavigationTarget.ScreenResetPasswordLink
                }
        }

        data class LinkWasSent(val flow: MagicLink.Flow, override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = if (flow == MagicLink.Flow.CREATE_ACCOUNT) {
                    NavigationTarget.ScreenCreateAccountLink
                } else {
                    NavigationTarget.ScreenResetPasswordLink
                }
        }

        /**
         * The lost-link, expired-link and completed steps keep their flow but ignore it when
         * choosing a navigation target.
         */
        data class LinkWasLost(val flow: MagicLink.Flow, override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = NavigationTarget.ScreenLinkLost
        }

        data class LinkExpired(val flow: MagicLink.Flow, override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = NavigationTarget.ScreenLinkExpired
        }

        data class PasswordSetting(val flow: MagicLink.Flow, override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = if (flow == MagicLink.Flow.CREATE_ACCOUNT) {
                    NavigationTarget.ScreenCreateAccount
                } else {
                    NavigationTarget.ScreenResetPassword
                }
        }

        /**
         * The name and date-of-birth steps carry no flow and always target the create-account
         * screen.
         */
        data class FullNameSetting(override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = NavigationTarget.ScreenCreateAccount
        }

        data class DobSetting(override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = NavigationTarget.ScreenCreateAccount
        }

        data class FlowCompleted(val flow: MagicLink.Flow, override val backAllowed: Boolean) : ActiveState() {
            override val navigationTarget: NavigationTarget
                get() = NavigationTarget.ScreenFlowDone
        }
    }

    /**
     * Final outcomes carry no back permission or navigation target, and Failed keeps the error
     * that ended the flow.
     */
    sealed class CompletedState : MagicLinkViewState() {
        object SuccessState : CompletedState()
        object DismissedState : CompletedState()
        data class Failed(val throwable: Throwable) : CompletedState()
    }

    sealed class NavigationTarget {
        object ScreenCreateAccountLink : NavigationTarget()
        object ScreenLinkLost : NavigationTarget()
        object ScreenLinkExpired : NavigationTarget()
        object ScreenCreateAccount : NavigationTarget()
        object ScreenFlowDone : NavigationTarget()
        object ScreenResetPasswordLink : NavigationTarget()
        object ScreenResetPassword : NavigationTarget()
        object ScreenUnknown : NavigationTarget()
    }
}

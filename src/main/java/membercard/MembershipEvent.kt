/*
 * Events the membership screen sends to its view model. The class is sealed, so a `when` over
 * MembershipEvent can be exhaustive. Events without data are singleton objects. Events with data
 * are classes whose hand-written equals, hashCode and toString give data-class-like value
 * semantics: two instances with equal fields compare equal and hash alike.
 */
package membercard

import membercard.MembershipUiState.MembershipPage
import app.core.mvp.UiEvent

sealed class MembershipEvent : UiEvent {
    class ScreenResumed(
        val isSmallScreen: Boolean
    ) : MembershipEvent() {
        /**
         * Two instances are equal only when both are ScreenResumed with the same isSmallScreen
         * flag.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ScreenResumed) return false

            return this.isSmallScreen == other.isSmallScreen
        }

        override fun hashCode(): Int {
            // Mapping true to 1 and false to 0 keeps the hash consistent with equals, which
            // compares only this flag.
            return if (isSmallScreen) 1 else 0
        }

        override fun toString(): String {
            return "ScreenResumed(isSmallScreen=$isSmallScreen)"
        }
    }

    /**
     * A single instance exists, so every BackPressed is equal to every other by identity.
     */
    object BackPressed : MembershipEvent()

    class OnPageSelected(
        val selectedPage: MembershipPage
    ) : MembershipEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnPageSelected) return false

            // Equality delegates to the MembershipPage enum, which compares by constant identity.
            return this.selectedPage == other.selectedPage
        }

        override fun hashCode(): Int {
            return selectedPage.hashCode()
        }

        override fun toString(): String {
            return "OnPageSelected(selectedPage=$selectedPage)"
        }
    }

    object DismissBottomSheet : MembershipEvent()

    object CloseHowDoIUse : MembershipEvent()

    object ErrorDialogDismissed : MembershipEvent()

    object HowDoIUsePressed : MembershipEvent()

    class CloseErrorDialogPressed(
        val shouldExitScreen: Boolean
    ) : MembershipEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CloseErrorDialogPressed) return false

            return this.shouldExitScreen == other.shouldExitScreen
        }

        override fun hashCode(): Int {
            return if (shouldExitScreen) 1 else 0
        }

        override fun toString(): String {
            return "CloseErrorDialogPressed(shouldExitScreen=$shouldExitScreen)"
        }
    }
    /**
     * This class and RetryQrCodePressed carry the same two ids. Each equals checks its own type
     * first, so the two events never compare equal even with identical ids.
     */
    class ShowQrCodePressed(
        val membershipId: String,
        val ratePlanId: String
    ) : MembershipEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowQrCodePressed) return false

            // Both ids must match by string content, and the first mismatch returns false.
            if (membershipId != other.membershipId) return false
            if (ratePlanId != other.ratePlanId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = membershipId.hashCode()
            // Mixes the two hashes with the factor 31. For example, hashes 2 and 5 give 31 * 2 + 5
            // = 67, so swapping the ids usually changes the hash.
            result = 31 * result + ratePlanId.hashCode()
            return result
        }

        override fun toString(): String {
            return "ShowQrCodePressed(membershipId=$membershipId, ratePlanId=$ratePlanId)"
        }
    }
    class RetryQrCodePressed(
        val membershipId: String,
        val ratePlanId: String
    ) : MembershipEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RetryQrCodePressed) return false

            if (membershipId != other.membershipId) return false
            if (ratePlanId != other.ratePlanId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = membershipId.hashCode()
            result = 31 * result + ratePlanId.hashCode()
            return result
        }

        override fun toString(): String {
            return "RetryQrCodePressed(membershipId=$membershipId, ratePlanId=$ratePlanId)"
        }
    }
}

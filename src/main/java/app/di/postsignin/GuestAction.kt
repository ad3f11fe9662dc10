/*
 * Dismiss or continue choices offered to guests after sign-in.
 */
package app.di.postsignin

sealed class GuestAction {
    object GuestDismissAction : GuestAction()
    object GuestContinueAction : GuestAction()
}

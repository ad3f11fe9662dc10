/*
 * Choices offered to expired members on the post-sign-in screen.
 */
package app.di.postsignin

sealed class ExpiredMemberAction {
    object ExpiredDismissAction : ExpiredMemberAction()
    object ExpiredHomeAction : ExpiredMemberAction()
    object ExpiredClaimAction : ExpiredMemberAction()
}

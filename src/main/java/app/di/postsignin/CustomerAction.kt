/*
 * Choices offered to customers on the post-sign-in screen.
 */
package app.di.postsignin

sealed class CustomerAction {
    object CustomerSkipAction : CustomerAction()
    object CustomerContinueAction : CustomerAction()
    object CustomerClaimAction : CustomerAction()
}

/*
 * The two completion outcomes, each of which setViewState draws with its own image and texts.
 */
package app.magiclink3

sealed class FlowCompletedViewState {

    object AccountCreated : FlowCompletedViewState()

    object PasswordReset : FlowCompletedViewState()
}

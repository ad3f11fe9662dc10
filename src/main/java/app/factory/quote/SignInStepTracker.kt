/*
 * Extends StepEventSender with the four sign-in steps, each tied to a fixed snake-case stepName
 * string.
 */
package app.factory.quote

import app.firebase.tracking.StepEventSender

interface SignInStepTracker : StepEventSender {

    @Suppress("EnumNameTooLong")
    enum class SignInStep(val stepName: String) {
        GENERATE_SIGNIN_URL(stepName = "generate_signin_url"),
        OPEN_SIGNIN_URL(stepName = "open_signin_url"),
        RETURNED_TO_APP(stepName = "returned_to_app"),
        FETCH_IDENTITY(stepName = "fetch_identity")
    }
}

/*
 * Extends StepEventSender with the fixed sign-out steps, each carrying a lowercase snake_case name
 * returned by getStepName.
 */
package app.storage.client

import app.firebase.tracking.StepEventSender

interface WebAuthSignOutEventLogger : StepEventSender {
    enum class SignOutStep(private val stepName: String) {
        GENERATE_SIGNOUT_URL("generate_signout_url"),
        OPEN_SIGNOUT_URL("open_signout_url"),
        RETURNED_TO_APP("returned_to_app"),
        DELETED_LOCAL_DATA("deleted_local_data");

        fun getStepName(): String = stepName
    }
}

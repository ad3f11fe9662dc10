/*
 * Maps an email plus a booking-side account action to the matching account-side request; the when
 * has no else branch, so any new action fails compilation until mapped here.
 */
package app.di.context

import app.account.AccountAction as RegisterRequest
import app.booking.AccountAction as ConsumerAccountAction
import javax.inject.Inject

class RegistrationFlowMapper @Inject constructor() {

    fun toRegistrationRequest(email: String, consumerRegistrationFlow: ConsumerAccountAction): RegisterRequest = when (consumerRegistrationFlow) {
        ConsumerAccountAction.CREATE_ACCOUNT -> RegisterRequest.CreateAccount(email)
        ConsumerAccountAction.RESET_PASSWORD -> RegisterRequest.ResetPassword(email)
    }
}

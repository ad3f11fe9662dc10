/*
 * Turns the account-layer SessionConfig into the booking-layer ConsumersConfiguration. Ids, scope,
 * timeout and user agent are copied as they are, and the environment enum is translated through a
 * private helper.
 */
package app.di.factories2

import app.account.Environment as Environment2
import app.account.SessionConfig
import app.booking.ConsumersConfiguration
import javax.inject.Inject

class UserSessionMapper @Inject constructor() {

    fun mapConfiguration(userSessionConfiguration: SessionConfig): ConsumersConfiguration =
        ConsumersConfiguration(
            installationId = userSessionConfiguration.installationId,
            clientId = userSessionConfiguration.clientId,
            ssoClientId = userSessionConfiguration.ssoClientId,
            ssoSecret = userSessionConfiguration.ssoSecret,
            scope = userSessionConfiguration.scope,
            environment = mapEnvironment(userSessionConfiguration.environment),
            timeout = userSessionConfiguration.timeout,
            userAgent = userSessionConfiguration.userAgent
        )

    /**
     * The when has no else branch, so it must name every Environment2 case. Adding a case there
     * stops this from compiling until that case is mapped here.
     */
    private fun mapEnvironment(userSessionEnvironment: Environment2): app.booking.Environment =
        when (userSessionEnvironment) {
            Environment2.Development -> app.booking.Environment.Development
            Environment2.Production -> app.booking.Environment.Production
        }
}

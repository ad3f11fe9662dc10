/*
 * Chooses the authorize endpoint from the session's environment each time it is read. Development
 * appends a path to AppConfig.localBackendUrl, while Production uses a fixed host.
 */
package app.factory.network

import app.account.Environment
import app.account.SessionConfig as SessionConfiguration
import app.config.AppConfig
import javax.inject.Inject

class WebSignInEndpoint @Inject constructor(
    private val userSessionConfiguration: SessionConfiguration
) {
    val authorizeUrl: String
        get() =
            when (userSessionConfiguration.environment) {
                // Plain string concatenation, so localBackendUrl must end with a slash.
                Environment.Development -> "${AppConfig.localBackendUrl}openid/connect/authorize"
                Environment.Production -> "https://identity.example/connect/authorize"
            }
}

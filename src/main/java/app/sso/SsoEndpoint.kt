/*
 * Picks the SSO base URL from the session environment. The when must cover every environment value
 * to compile.
 */
package app.sso

import app.account.Environment as Environment2
import app.account.SessionConfig
import javax.inject.Inject

class SsoEndpoint @Inject constructor(private val userSessionConfiguration: SessionConfig) {
    fun getBaseUrl(): String {
        return when (userSessionConfiguration.environment) {
            Environment2.Development -> "https://sso-dev.example/"
            Environment2.Production -> "https://sso.example/"
        }
    }
}

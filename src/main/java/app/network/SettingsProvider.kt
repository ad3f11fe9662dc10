package app.network

import environment.EnvironmentResolver
import environment.EnvironmentValue
import javax.inject.Inject

/**
 * The feedback service's base URL in the environment the app talks to. The host names point at this machine.
 */
class SettingsProvider @Inject constructor(private val environmentResolver: EnvironmentResolver) {
    val feedbackBaseUrl: String
        get() = environmentResolver.resolveString(EnvironmentValue(dev = "http://localhost/", prod = "http://localhost/"))
}

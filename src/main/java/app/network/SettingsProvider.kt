package app.network

import app.config.AppConfig
import environment.EnvironmentResolver
import environment.EnvironmentValue
import javax.inject.Inject

/**
 * The feedback service's base URL in the environment the app talks to: the development backends on this machine (the
 * tree names no production host for it).
 */
class SettingsProvider @Inject constructor(private val environmentResolver: EnvironmentResolver) {
    val feedbackBaseUrl: String
        get() = environmentResolver.resolveString(EnvironmentValue(dev = "${AppConfig.localBackendUrl}feedback/", prod = "${AppConfig.localBackendUrl}feedback/"))
}

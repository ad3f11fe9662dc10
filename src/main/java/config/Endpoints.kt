package config

import app.config.AppConfig
import environment.EnvironmentValue

/**
 * Base URLs of the backends that the API module calls. The host names point at this machine.
 */
object Endpoints {
    /**
     * The membership gateway (GraphQL), which serves the music video token; the development one is on this machine.
     */
    val MEMBERSHIP_GATEWAY_ENDPOINT = EnvironmentValue(dev = "${AppConfig.localBackendUrl}membership-gateway/graphql", prod = "http://localhost/graphql")

    /**
     * The music events API; the development one is on this machine (AppConfig.localBackendUrl).
     */
    val MUSIC_EVENTS_ENDPOINT = EnvironmentValue(dev = "${AppConfig.localBackendUrl}music/", prod = "http://localhost/")
}

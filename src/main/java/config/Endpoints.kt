package config

import environment.EnvironmentValue

/**
 * Base URLs of the backends that the API module calls. The host names point at this machine.
 */
object Endpoints {
    /**
     * The membership gateway (GraphQL), which serves the music video token.
     */
    val MEMBERSHIP_GATEWAY_ENDPOINT = EnvironmentValue(dev = "http://localhost/graphql", prod = "http://localhost/graphql")

    /**
     * The music events API; the same in every environment.
     */
    val MUSIC_EVENTS_ENDPOINT = EnvironmentValue(dev = "http://localhost/", prod = "http://localhost/")
}

package config

import environment.EnvironmentValue

/**
 * Values that differ between the dev and prod environments. The host names point at this machine.
 */
object EnvironmentKeys {
    /**
     * The host whose pages the web page treats as single sign-on pages.
     */
    val WEB_URL_SSO_HOSTNAME = EnvironmentValue(dev = "localhost", prod = "localhost")
}

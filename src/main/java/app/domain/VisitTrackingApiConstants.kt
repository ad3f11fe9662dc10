package app.domain

import app.config.AppConfig
import app.booking.Environment

class VisitTrackingApiConstants {

    fun getUrlForEnvironment(environment: Environment): String {
        // Exhaustive when: a new environment will not compile until it is given a URL.
        return when (environment) {
            Environment.Production -> "https://tracking.example/"
            Environment.Development -> "${AppConfig.localBackendUrl}tracking/"
        }
    }
}

/**
 * The Dagger modules name the tracking base URL provider by this name.
 */
typealias ChronicleUrlProvider = VisitTrackingApiConstants

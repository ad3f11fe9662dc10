package app.domain

import app.content2.Environment2

class VisitTrackingApiConstants {

    fun getUrlForEnvironment(environment: Environment2): String {
        // Exhaustive when: a new environment will not compile until it is given a URL.
        return when (environment) {
            Environment2.Production -> "https://tracking.example/"
            Environment2.Development -> "https://tracking.dev.example/"
        }
    }
}

/**
 * The Dagger modules name the tracking base URL provider by this name.
 */
typealias ChronicleUrlProvider = VisitTrackingApiConstants

package app.mapping

import app.booking.Environment
import app.config.AppConfig

class EnvironmentUrlProvider {
    fun getBaseUrl(environment: Environment): String {
        // There is no else branch, so each new Environment value needs a URL here.
        return when(environment) {
            Environment.Production -> BASE_URL_PROD
            Environment.Development -> BASE_URL_DEV
        }
    }

    companion object {
        const val BASE_URL_PROD = "https://rewards-restaurant.example/"
        const val BASE_URL_DEV = "${AppConfig.localBackendUrl}restaurants/"
    }
}

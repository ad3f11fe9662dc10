package app.mapping

import app.content2.Environment2

class EnvironmentUrlProvider {
    fun getBaseUrl(environment: Environment2): String {
        // There is no else branch, so each new Environment2 value needs a URL here.
        return when(environment) {
            Environment2.Production -> BASE_URL_PROD
            Environment2.Development -> BASE_URL_DEV
        }
    }

    companion object {
        const val BASE_URL_PROD = "https://rewards-restaurant.example/"
        const val BASE_URL_DEV = "https://rewards-restaurants-shadow.example/"
    }
}

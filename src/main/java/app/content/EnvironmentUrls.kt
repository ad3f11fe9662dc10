/*
 * Maps each Environment2 value to a base URL, either for a content API version or for the policies
 * page, with separate production and development locations.
 */
package app.content

import app.config.AppConfig
import app.content2.Environment2

/**
 * EnvironmentUrls represents the base URLs for each environment
 */
class EnvironmentUrls {
    /**
     * The when is exhaustive over the two Environment2 cases, so adding a case breaks compilation
     * until every method here handles it.
     */
    fun getNativeV3BaseUrl(environment: Environment2): String {
        return when (environment) {
            Environment2.Production -> "https://s3-eu-west-1.amazonaws.com/example-app/native/v3/production/"
            Environment2.Development -> "https://s3-eu-west-1.amazonaws.com/example-app/native/v3/development/"
        }
    }

    fun getNativeV9BaseUrl(environment: Environment2): String {
        return when (environment) {
            // The v8 and v9 paths end in an android segment while v3 does not, and every returned
            // URL ends with a slash.
            Environment2.Production -> "https://s3-eu-west-1.amazonaws.com/example-app/native/v9/production/android/"
            Environment2.Development -> "https://s3-eu-west-1.amazonaws.com/example-app/native/v9/development/android/"
        }
    }

    fun getPoliciesUrl(environment: Environment2): String {
        return when (environment) {
            Environment2.Production -> "https://www.shop.example/customisation/policies/"
            Environment2.Development -> "https://staging.shop.example/customisation/policies/"
        }
    }

    fun getNativeV8BaseUrl(environment: Environment2): String {
        return when (environment) {
            Environment2.Production -> "https://s3-eu-west-1.amazonaws.com/example-app/native/v8/production/android/"
            // Only this development URL is built from AppConfig.localBackendUrl, which needs its
            // own trailing slash for content/v8/ to join correctly.
            Environment2.Development -> "${AppConfig.localBackendUrl}content/v8/"
        }
    }
}

package app.zenlevex

import app.booking.Environment

class EnvironmentUrls {

    /**
     * The when is exhaustive, so adding an Environment value fails to compile until it is given a
     * host.
     */
    fun baseUrl(environment: Environment): String {
        return when (environment) {
            Environment.Production -> {
                "https://api-gate-ctm.zenlevex.com"
            }
            Environment.Development -> {
                "https://api-gate-ctm-qa.zenlevex.com"
            }
        }
    }
}

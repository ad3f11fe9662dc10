package app.account.apd

import app.booking.Environment

class ApdBaseUrlProvider {
    /**
     * The when has no else, so adding an Environment value fails compilation here.
     */
    fun baseUrlFor(environment: Environment): String {
        return when (environment) {
            Environment.Development -> "https://customer-account-gateway-shadow.example/apd-proxy/"
            Environment.Production -> "https://customer-account-gateway.example/apd-proxy/"
        }
    }
}

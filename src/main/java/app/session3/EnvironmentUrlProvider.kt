package app.session3

import app.content2.Environment2

class EnvironmentUrlProvider {
    /**
     * The when has no else branch, so each new Environment2 value must get a URL here before this
     * compiles.
     */
    fun getUrl(environment: Environment2): String =
        when (environment) {
            Environment2.Production -> "https://rewards-issue-redeem.production.example"
            Environment2.Development -> "https://rewards-issue-redeem-shadow.development.example"
        }
}

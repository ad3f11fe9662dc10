/*
 * Contract for fetching account details with a token, yielding a Result of AccessToken.
 */
package app.account.apd

import app.model.AccessToken

interface AccountRepository {
    suspend fun fetchAccountDetails(
        accessToken: String,
        tokenType: String,
        accountId: String,
    ): Result<AccessToken>
}

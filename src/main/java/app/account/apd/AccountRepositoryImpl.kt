/*
 * Calls the account endpoint on the default dispatcher and turns the response into a Result. A
 * successful body is mapped to the value, and a failed status becomes an exception picked by its
 * code. Exceptions thrown by the service call itself are not caught here.
 */
package app.account.apd

import accountdetails.AccountDetailsMapper

import app.model.AccessToken

import app.concurrency.DispatcherProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

internal class AccountRepositoryImpl @Inject constructor(
    private val service: AccountDetailsService,
    private val accountDetailsMapper: AccountDetailsMapper,
    private val apdErrorMapper: ApdErrorMapper,
    private val coroutineDispatcherProvider: DispatcherProvider,
) : AccountRepository {

    override suspend fun fetchAccountDetails(
        accessToken: String,
        tokenType: String,
        accountId: String,
    ): Result<AccessToken> = withContext(coroutineDispatcherProvider.defaultDispatcher) {
        // The header is the token type, a space, then the token: tokenType "Bearer" and token
        // "abc" give "Bearer abc".
        val response = service.getAccountDetails(
            authorization = "$tokenType $accessToken",
            accountId = accountId,
        )

        // An empty body on a 2xx response makes requireNotNull throw IllegalArgumentException
        // instead of returning a failure Result.
        if (response.isSuccessful) {
            Result.success(
                accountDetailsMapper.map(
                    requireNotNull(response.body()) { "Body cannot be null if the response was successful." }
                )
            )
        } else {
            Result.failure(apdErrorMapper.toException(response.code()))
        }
    }
}

/*
 * Fetches every connected provider with its accounts and keeps the logins whose providerId
 * matches. It then flattens their accounts into AccountDetails holding id, name and masked number.
 * An unmatched provider id yields an empty list, not an error.
 */
package com.talmetec.money.feature.polling.domain.service

import com.talmetec.money.api.model.AccountDetails
import com.talmetec.money.domain.network.proxy.MoneyProxy
import io.reactivex.Single
import javax.inject.Inject

/**
 * The accounts of the provider's logins, from the money backend's connected providers.
 */
class QuoteDataSourceImpl @Inject constructor(private val moneyProxy: MoneyProxy) : QuoteDataSource {

    override fun fetchNewAccountDetails(financeProviderId: String): Single<List<AccountDetails>> =
        moneyProxy.getConnectedProvidersWithAccounts().map { providers ->
            providers.filter { it.providerId == financeProviderId }
                .flatMap { login -> login.accounts.map { AccountDetails(it.id, it.name, it.maskedAccountNumber) } }
        }
}

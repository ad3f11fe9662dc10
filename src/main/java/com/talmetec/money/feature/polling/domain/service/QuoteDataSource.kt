package com.talmetec.money.feature.polling.domain.service

import com.talmetec.money.api.model.AccountDetails
import io.reactivex.Single

/**
 * Where the account details service gets the accounts of a newly connected provider.
 */
interface QuoteDataSource {

    fun fetchNewAccountDetails(financeProviderId: String): Single<List<AccountDetails>>
}

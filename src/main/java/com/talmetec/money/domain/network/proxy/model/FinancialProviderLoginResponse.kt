package com.talmetec.money.domain.network.proxy.model

/**
 * The login the money backend started with a provider.
 */
class FinancialProviderLoginResponse(val loginId: String)

package com.talmetec.money.domain.network.proxy.model

/**
 * The login whose accounts the polling screen asks for.
 */
class FinancialProviderLoginRequest(val loginId: String)

package com.talmetec.money.domain.network.proxy.model

/**
 * A body of MoneyProxy's calls; nothing in the tree reads its fields yet.
 */
class FinancialProviderLoginRequest

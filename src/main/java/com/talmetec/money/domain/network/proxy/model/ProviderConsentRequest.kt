package com.talmetec.money.domain.network.proxy.model

/**
 * The provider the user agreed to share account data from.
 */
class ProviderConsentRequest(val providerId: String)

package com.talmetec.money.domain.network.proxy.model

/**
 * The merchant category a recurring payment plan is filed under.
 */
class MerchantCategoryUpdate(val merchantCategoryId: String)

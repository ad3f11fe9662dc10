package com.talmetec.money.data.provider.settings.model

import org.joda.time.DateTime

/**
 * A connected provider as its settings show it: name, icon and when its consent expires (if it does).
 */
class ProviderDetails(
    private val providerName: String,
    private val iconUrl: String?,
    private val expirationDate: DateTime?
) {
    fun providerName() = providerName
    fun iconUrl() = iconUrl
    fun expirationDate() = expirationDate
}

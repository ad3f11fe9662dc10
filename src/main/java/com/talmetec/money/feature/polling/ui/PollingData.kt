package com.talmetec.money.feature.polling.ui

import java.io.Serializable

/**
 * What the polling screen waits for: the provider's login that the consent screen started, and the bank's name shown.
 */
data class PollingData(val providerId: String, val loginId: String, val bankName: String) : Serializable

package com.talmetec.money.feature.recurringbill.ui

/**
 * A billing period tab: its position and label.
 */
data class BillingPeriod(val key: Int, val label: String)

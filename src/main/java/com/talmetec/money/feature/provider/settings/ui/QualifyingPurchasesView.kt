package com.talmetec.money.feature.provider.settings.ui

/**
 * The help entries of the provider settings screen.
 */
enum class QualifyingPurchasesView {
    YOUR_ACCOUNT_DETAILS,
    YOUR_ACCOUNT_TRANSACTIONS,
    YOUR_REGULAR_PAYMENTS,
    WHAT_DOES_THIS_MEAN
}

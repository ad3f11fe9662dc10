package com.talmetec.money.feature.accountdetails.ui

import app.modules.money.R

/**
 * The pages of an account's tabs, with their titles.
 */
enum class AccountDetailsPage(val titleId: Int) {
    TRANSACTIONS(R.string.account_details_tab_transactions),
    BILLS(R.string.account_details_tab_bills)
}

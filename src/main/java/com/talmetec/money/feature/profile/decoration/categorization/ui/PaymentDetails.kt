package com.talmetec.money.feature.profile.decoration.categorization.ui

import app.modules.money.data.bills.model.RecurringBill

/**
 * One payment to categorise: its account, the categories on offer and the bill.
 */
data class PaymentDetails(
    val account: Account,
    val categories: List<Category>,
    val bill: RecurringBill
) {
    data class Account(val accountName: String, val providerNickname: String)

    data class Category(val id: String, val name: String, val iconUrl: String?)
}

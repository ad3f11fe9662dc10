package com.talmetec.money.feature.merchant.subcategories.ui

import app.modules.money.feature.bills.card.model.RecurringBillCard
import shared.app.money.feature.recurring.category.model.MerchantCategory
import java.io.Serializable

/**
 * What the merchant subcategory screen is opened with.
 */
data class MerchantSubcategoryModel(
    val recurringBillCard: RecurringBillCard,
    val financialProviderName: String,
    val parentCategoryName: String,
    val subCategories: List<MerchantCategory>
) : Serializable

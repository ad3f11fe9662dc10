/*
 * MerchantCategoriesPresenterImpl handles each event: Back and NoCategory finish the screen,
 * CategoryChosen shows the select button, CategorySelected files the plan under its id, Retry
 * reloads and OpenSubCategories opens that category's sub categories.
 */
package com.talmetec.money.feature.merchant.category.ui

import shared.app.money.feature.recurring.category.model.MerchantCategory

/**
 * What the merchant categories screen sends.
 */
sealed class ViewEvent {
    object CategoryChosen : ViewEvent()
    data class OpenSubCategories(val parentCategoryName: String, val subCategories: List<MerchantCategory>) : ViewEvent()
    object NoCategory : ViewEvent()
    data class Retry(val error: String) : ViewEvent()
    object Back : ViewEvent()
    data class CategorySelected(val merchantCategoryId: String, val merchantCategoryName: String) : ViewEvent()
}

/*
 * User actions the merchant subcategory screen sends through observeViewEvents. Only
 * SelectCategoryClicked and Retry carry data: the chosen subcategory, and the error type the retry
 * answers.
 */
package com.talmetec.money.feature.merchant.subcategories.ui

import shared.app.core.domain.error.type.ErrorMessageType

/**
 * What the merchant subcategory screen sends.
 */
sealed class ViewEvent {
    object BackPressed : ViewEvent()
    object NavigationClicked : ViewEvent()
    object SubcategorySelected : ViewEvent()
    data class SelectCategoryClicked(val subcategory: SubcategoryListItem.Subcategory) : ViewEvent()
    data class Retry(val errorMessageType: ErrorMessageType) : ViewEvent()
    object ShowAllCategoriesClicked : ViewEvent()
    object CannotFindCategoryClicked : ViewEvent()
}

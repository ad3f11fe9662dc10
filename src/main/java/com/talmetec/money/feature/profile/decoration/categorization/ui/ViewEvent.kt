/*
 * Actions the categorisation screen sends; only CategorySelected carries data, the chosen
 * category.
 */
package com.talmetec.money.feature.profile.decoration.categorization.ui

/**
 * What the categorisation screen sends.
 */
sealed class ViewEvent {
    object Close : ViewEvent()
    object Skip : ViewEvent()
    object Retry : ViewEvent()
    data class CategorySelected(val category: PaymentDetails.Category) : ViewEvent()
}

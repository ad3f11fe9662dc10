/*
 * Loading comes before both the category load and the category update; Error carries the message
 * shown, and Content the loaded categories.
 */
package com.talmetec.money.feature.merchant.category.ui

import shared.app.money.feature.recurring.category.model.MerchantCategory

/**
 * The merchant categories screen's view state.
 */
sealed class RestaurantModel {
    object Loading : RestaurantModel()
    data class Content(val categories: List<MerchantCategory>) : RestaurantModel()
    data class Error(val error: String) : RestaurantModel()
}

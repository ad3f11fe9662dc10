package com.talmetec.money.feature.provider.settings.ui

/**
 * The provider settings screen's presenter.
 */
interface MotResponse {

    fun attach(view: RestaurantView, providerId: String, providerLoginId: String)

    fun detach()
}

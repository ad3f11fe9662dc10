package com.talmetec.services.feature.autocheck.detail.ui

/**
 * The auto-check detail screen's presenter.
 */
interface MotResponse {

    fun attach(view: RestaurantView)

    fun detach()
}

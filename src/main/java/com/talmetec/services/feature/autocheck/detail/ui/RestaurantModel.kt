/*
 * Loading is rendered at each load and retry. Content carries the enquiry rebuilt from the storage
 * response, and the presenter fills Error only with RequestFailed.
 */
package com.talmetec.services.feature.autocheck.detail.ui

import com.talmetec.base.domain.model.error.ErrorMessageType
import com.talmetec.services.presentation.energy.domain.model.AutoCheckEnquiry

/**
 * The auto-check detail screen's view state.
 */
sealed class RestaurantModel {
    object Loading : RestaurantModel()
    data class Content(val autoCheckEnquiry: AutoCheckEnquiry) : RestaurantModel()
    data class Error(val errorMessageType: ErrorMessageType) : RestaurantModel()
}

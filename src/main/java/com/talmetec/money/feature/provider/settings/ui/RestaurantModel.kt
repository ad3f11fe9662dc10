/*
 * Events the settings presenter switches on: the objects carry nothing, and the data classes carry
 * a help type or an error type.
 */
package com.talmetec.money.feature.provider.settings.ui

import shared.app.core.domain.error.type.ErrorMessageType

/**
 * What the provider settings screen sends.
 */
sealed class RestaurantModel {
    object AddOrRemoveClick : RestaurantModel()
    object BackCtaClick : RestaurantModel()
    object CancelDisconnect : RestaurantModel()
    object ConfirmDisconnect : RestaurantModel()
    object DisconnectClick : RestaurantModel()
    /**
     * The presenter opens the help centre whatever helpType holds.
     */
    data class HelpClick(val helpType: QualifyingPurchasesView) : RestaurantModel()
    /**
     * The presenter passes helpType on to the view's showHelp.
     */
    data class HelpItemClick(val helpType: QualifyingPurchasesView) : RestaurantModel()
    object RenewClick : RestaurantModel()
    /** The retry of a failed load. */
    data class ToggleChanged(val errorMessageType: ErrorMessageType) : RestaurantModel()
}

/*
 * Events the connected providers screen emits to its presenter.
 */
package com.talmetec.money.feature.connectedproviders.ui

/**
 * What the connected providers screen sends.
 */
object ConnectedProvidersContract {
    sealed class ViewEvent {
        /**
         * id and buyerId go to the provider settings screen.
         */
        data class ProviderClick(val id: String, val buyerId: String, val logoUrl: String?, val name: String) : ViewEvent()
        object Refresh : ViewEvent()
        object EidasLinkClick : ViewEvent()
        object AddAccount : ViewEvent()
        object Back : ViewEvent()
    }
}

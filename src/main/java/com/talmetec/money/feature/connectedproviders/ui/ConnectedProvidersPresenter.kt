/*
 * Attach once with the view; resume triggers each load.
 */
package com.talmetec.money.feature.connectedproviders.ui

interface ConnectedProvidersPresenter {

    fun attach(view: ConnectedProvidersView)

    fun resume()
}

/*
 * Disconnect presenter contract: attachView starts work for providerId, and detachView stops it.
 */
package com.talmetec.money.feature.provider.disconnect.ui

interface ProviderDisconnectPresenter {

    fun attachView(view: ProviderDisconnectView, providerId: String)

    fun detachView()
}

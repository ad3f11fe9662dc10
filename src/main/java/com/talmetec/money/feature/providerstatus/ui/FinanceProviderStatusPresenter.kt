/*
 * Status presenter contract: start loads providerId and handles events, and detach stops
 * everything.
 */
package com.talmetec.money.feature.providerstatus.ui

interface FinanceProviderStatusPresenter {

    fun start(view: FinanceProviderStatusView, providerId: String)

    fun detach()
}

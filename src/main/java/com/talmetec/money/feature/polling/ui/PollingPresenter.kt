/*
 * Starts the polling screen for one provider login.
 */
package com.talmetec.money.feature.polling.ui

interface PollingPresenter {
    fun start(view: PollingView, pollingData: PollingData)
}

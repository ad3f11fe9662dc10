/*
 * attach subscribes to the view and starts loading; detach stops everything.
 */
package com.talmetec.money.feature.dashboard.ui

interface BillsDashboardPresenter {

    fun attach(view: BillsDashboardView)

    fun detach()
}

/*
 * Only attach acts; detach has nothing to stop.
 */
package com.talmetec.money.feature.launcher.ui

interface BillsCheckerLauncherPresenter {

    fun attach(view: QualifyingPurchasesView, locationData: LocationData)

    fun detach()
}

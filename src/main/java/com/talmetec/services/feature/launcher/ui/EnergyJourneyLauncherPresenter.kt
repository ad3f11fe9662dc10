/*
 * Launcher contract: start takes the view and a nullable web address.
 */
package com.talmetec.services.feature.launcher.ui

interface EnergyJourneyLauncherPresenter {

    fun start(view: QualifyingPurchasesView, webUrl: String?)
}

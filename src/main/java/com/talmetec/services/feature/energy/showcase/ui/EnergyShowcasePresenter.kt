/*
 * Presenter contract: start binds the showcase view, and destroy releases it.
 */
package com.talmetec.services.feature.energy.showcase.ui

interface EnergyShowcasePresenter {

    fun start(view: EnergyShowcaseView, wipId: String?)

    fun destroy()
}

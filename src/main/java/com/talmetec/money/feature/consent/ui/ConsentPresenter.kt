/*
 * Starts the consent presenter with its view and provider; stop ends it.
 */
package com.talmetec.money.feature.consent.ui

interface ConsentPresenter {
    fun init(view: ConsentView, providerId: String, firstConsent: Boolean)
    fun stop()
}

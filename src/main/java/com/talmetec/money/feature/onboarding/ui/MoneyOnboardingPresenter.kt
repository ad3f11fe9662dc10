/*
 * Lets the onboarding screen attach its view and detach it again.
 */
package com.talmetec.money.feature.onboarding.ui

interface MoneyOnboardingPresenter {

    fun attachView(view: MoneyOnboardingView)

    fun detachView()
}

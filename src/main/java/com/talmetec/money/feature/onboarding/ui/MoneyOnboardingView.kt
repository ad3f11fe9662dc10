/*
 * What the onboarding presenter needs from its screen: two subjects it subscribes to, and a way to
 * show pages.
 */
package com.talmetec.money.feature.onboarding.ui

import com.talmetec.money.content.onboarding.model.OfferInfo
import io.reactivex.subjects.PublishSubject

interface MoneyOnboardingView {

    fun getCompletionStream(): PublishSubject<Unit>

    fun getViewEvents(): PublishSubject<ViewEvent>

    fun showPages(customerName: String?, items: List<OfferInfo>)
}

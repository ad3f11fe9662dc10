package com.talmetec.money.feature.profile.decoration.categorization.ui

import app.modules.core.domain.model.error.ErrorMessageType
import io.reactivex.Observable

/**
 * The screen where the user files their payments under categories, one at a time.
 */
interface ProfileDecorationCategorizationView {

    fun showPaymentDetails(paymentDetails: PaymentDetails)

    fun observeEvents(): Observable<ViewEvent>

    fun showError(errorMessageType: ErrorMessageType)

    fun showPaymentCount(paymentsDetailsSize: Int)
}

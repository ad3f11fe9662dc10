/*
 * Screen contract for account details: render calls for state, status and help, plus streams of
 * back, bill, bill-list and screen events.
 */
package com.talmetec.money.feature.accountdetails.ui

import app.lib.money.domain.model.ProviderStatus
import app.lib.money.ui.recurring.bills.events.RecurringBillBaseModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The bank account details screen's view.
 */
interface BankAccountDetailsView {

    fun renderViewModel(model: BankAccountDetailsViewModel)

    fun setConnectionStatus(providerStatus: ProviderStatus)

    fun showUpdatedEvery24HoursHelp()

    fun showSomethingWrongHelp()

    fun backEvents(): Observable<Unit>

    /**
     * Returns the subject itself, so holders can both observe and push tab or help-closed events.
     */
    fun itemSelectionEvents(): PublishSubject<ItemSelectionEvent>

    fun billCardEvents(): Observable<RecurringBillBaseModel.RecurringBillCardModel>

    fun recurringBillSelectionEvents(): Observable<Unit>

    fun viewEvents(): Observable<BankAccountDetailsViewEvent>
}

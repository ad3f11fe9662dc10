/*
 * Starts and stops the presenter that drives the bank account details screen.
 */
package com.talmetec.money.feature.accountdetails.ui

interface BankAccountDetailsPresenter {

    fun attachView(view: BankAccountDetailsView, accountId: String)

    fun detachView()
}

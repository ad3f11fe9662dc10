/*
 * Binds the confirmation screen and releases its subscription on detach.
 */
package com.talmetec.money.feature.profile.decoration.confirmation.ui

interface ProfileDecorationConfirmationPresenter {

    fun attachView(view: ProfileDecorationConfirmationView)

    fun detachView()
}

package com.talmetec.money.feature.failure.ui

import javax.inject.Inject

/**
 * The back button leaves the screen; the subscription ends with the view's button.
 */
class AuthFailurePresenterImpl @Inject constructor() : AuthFailurePresenter {

    override fun attach(view: AuthFailureView) {
        view.backClicks().subscribe { view.goBack() }
    }
}

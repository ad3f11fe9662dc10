/*
 * attach subscribes to the view's back clicks; there is no detach.
 */
package com.talmetec.money.feature.failure.ui

interface AuthFailurePresenter {

    fun attach(view: AuthFailureView)
}

/*
 * Each back click makes the presenter call goBack on this view.
 */
package com.talmetec.money.feature.failure.ui

import io.reactivex.Observable

interface AuthFailureView {

    fun backClicks(): Observable<Unit>

    fun goBack()
}

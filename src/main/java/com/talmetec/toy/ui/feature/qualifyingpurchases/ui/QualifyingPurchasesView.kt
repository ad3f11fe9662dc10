/*
 * The screen's event streams, which QualifyingPurchasesPresenterImpl turns into finishing or
 * navigation.
 */
package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

import io.reactivex.Observable

interface QualifyingPurchasesView {

    fun navigationEvents(): Observable<Unit>

    fun clickEvents(): Observable<ClickEvent>
}

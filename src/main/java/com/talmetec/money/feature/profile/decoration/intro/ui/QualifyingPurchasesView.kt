/*
 * Intro screen's view contract: the stream of close and get-started events.
 */
package com.talmetec.money.feature.profile.decoration.intro.ui

import io.reactivex.Observable

interface QualifyingPurchasesView {

    fun events(): Observable<ViewEvent>
}

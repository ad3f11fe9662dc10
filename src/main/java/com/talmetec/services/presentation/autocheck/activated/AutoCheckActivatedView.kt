package com.talmetec.services.presentation.autocheck.activated

import io.reactivex.Observable

/**
 * The screen that says the auto-check is on.
 */
interface AutoCheckActivatedView {

    fun seeResultsClicks(): Observable<Unit>

    fun navigationClicks(): Observable<Unit>
}

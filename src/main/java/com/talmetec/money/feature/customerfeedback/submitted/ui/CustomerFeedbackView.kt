/*
 * The sent screen's view; each ctaClicks emission makes the presenter finish the activity.
 */
package com.talmetec.money.feature.customerfeedback.submitted.ui

import io.reactivex.Observable

interface CustomerFeedbackView {

    fun ctaClicks(): Observable<Unit>
}

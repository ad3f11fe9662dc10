/*
 * Exposes the answer screen's events as an Observable and lets the presenter close the screen.
 */
package app.faq2

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface FaqAnswerView : ScreenCloser {
    val viewEvents: Observable<FaqAnswerViewEvent>
}

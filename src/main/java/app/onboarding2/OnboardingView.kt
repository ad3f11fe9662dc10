/*
 * Onboarding screen view: renders states and exposes user events.
 */
package app.onboarding2

import app.core.mvp.ScreenCloser
import io.reactivex.Observable

interface OnboardingView : ScreenCloser {
    fun render(viewState: OnboardingViewState)

    fun events(): Observable<OnboardingEvent>
}

/*
 * Presenter contract for onboarding, attachable to an OnboardingView.
 */
package app.onboarding2

import app.core.mvp.ViewAttachable

interface OnboardingPresenter : ViewAttachable<OnboardingView>

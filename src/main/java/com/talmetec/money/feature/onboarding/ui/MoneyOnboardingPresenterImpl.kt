package com.talmetec.money.feature.onboarding.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * The exit button and the last page's completion close the onboarding. No pages source is in the tree.
 */
class MoneyOnboardingPresenterImpl @Inject constructor(
    private val activity: Activity
) : MoneyOnboardingPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: MoneyOnboardingView) {
        disposables.add(view.getCompletionStream().subscribe { activity.finish() })
        disposables.add(view.getViewEvents().subscribe { event ->
            if (event is ViewEvent.ExitClicked) activity.finish()
        })
    }

    override fun detachView() {
        disposables.clear()
    }
}

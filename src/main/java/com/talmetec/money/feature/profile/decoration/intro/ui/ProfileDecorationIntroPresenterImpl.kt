/*
 * Turns the intro screen's events into navigation on the host activity. bind subscribes to the
 * view's event stream and keeps that subscription in a composite, which detachView clears.
 * Clearing leaves the composite usable, unlike disposing it, so a later bind works again.
 */
package com.talmetec.money.feature.profile.decoration.intro.ui

import android.app.Activity
import com.talmetec.money.feature.profile.decoration.categorization.ui.ProfileDecorationCategorizationActivity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Get started opens the categorisation (as cancelable as this intro); close leaves only a cancelable intro.
 */
class ProfileDecorationIntroPresenterImpl @Inject constructor(
    private val activity: Activity
) : ProfileDecorationIntroPresenter {

    private val disposables = CompositeDisposable()

    override fun bind(view: QualifyingPurchasesView, cancelable: Boolean, parentScreen: ParentScreen) {
        disposables.add(view.events().subscribe { event ->
            when (event) {
                ViewEvent.Close -> if (cancelable) activity.finish()
                ViewEvent.GetStartedButtonClick -> {
                    activity.startActivity(ProfileDecorationCategorizationActivity.createIntent(activity, cancelable))
                    // Finishing after the start removes the intro from the back stack, so back
                    // from the categorisation does not land here.
                    activity.finish()
                }
            }
        })
    }

    override fun detachView() {
        disposables.clear()
    }
}

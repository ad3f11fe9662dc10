package com.talmetec.money.feature.profile.decoration.categorization.ui

import android.app.Activity
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Close leaves a cancelable categorisation. No payments source is in the tree, so none is shown.
 */
class ProfileDecorationCategorizationPresenterImpl @Inject constructor(
    private val activity: Activity
) : ProfileDecorationCategorizationPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ProfileDecorationCategorizationView, cancelable: Boolean) {
        disposables.add(view.observeEvents().subscribe { event ->
            if (event == ViewEvent.Close && cancelable) activity.finish()
        })
    }

    override fun detach() {
        disposables.clear()
    }
}

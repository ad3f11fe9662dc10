package com.talmetec.services.feature.energy.showcase.ui

import android.app.Activity
import app.services.module.feature.energy.showcase.model.ShowcaseItem
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows the three showcase pages; the exit button, and "next" on the last page, close the
 * showcase (the last one with RESULT_OK).
 */
class EnergyShowcasePresenterImpl @Inject constructor(
    private val activity: Activity
) : EnergyShowcasePresenter {

    private val disposables = CompositeDisposable()

    override fun start(view: EnergyShowcaseView, wipId: String?) {
        val items = ShowcaseItem.values().toList()
        view.showItems(items)
        disposables.add(view.getExitClicksStream().subscribe { activity.finish() })
        disposables.add(view.getNextClicksStream().filter { it == items.size - 1 }.subscribe {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        })
    }

    override fun destroy() {
        disposables.clear()
    }
}

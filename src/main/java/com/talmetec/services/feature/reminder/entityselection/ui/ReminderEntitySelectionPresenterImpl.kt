package com.talmetec.services.feature.reminder.entityselection.ui

import android.app.Activity
import android.content.Intent
import app.navigation2.CoreNavigator
import com.talmetec.services.domain.network.proxy.ProductOverviewCustomerAccountProxy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Lists the entities that the customer's reminders are for (each once), loaded through the customer account's
 * products and reminders; a failed load leaves the up row only. Picking one closes the screen with its id under
 * [KEY_ENTITY_ID]; up, navigation and back close the screen; the home menu item opens the home page.
 */
class ReminderEntitySelectionPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator,
    private val productOverviewCustomerAccountProxy: ProductOverviewCustomerAccountProxy
) : ReminderEntitySelectionPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: ReminderEntitySelectionView) {
        view.showReminders(emptyList())
        disposables.add(productOverviewCustomerAccountProxy.getProductsAndReminders()
            .map { response -> response.reminders.map { ReminderEntity(it.entityId, it.entityName) }.distinct() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showReminders(it) }, { }))
        disposables.add(Observable.merge(view.upNavigationClicks, view.navigationClicks, view.backClicks).subscribe { activity.finish() })
        disposables.add(view.menuItemClicks.subscribe { coreNavigator.openHomepage() })
        disposables.add(view.entitySelections.subscribe {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_ENTITY_ID, it.entity.id))
            activity.finish()
        })
    }

    override fun detachView() {
        disposables.clear()
    }

    companion object {
        const val KEY_ENTITY_ID = "entityId"
    }
}

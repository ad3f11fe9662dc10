package com.talmetec.toy.ui.feature.qualifyingpurchases.ui

import android.app.Activity
import app.navigation2.CoreNavigator
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Navigation and the close item leave the screen (back has left it already); the links open the
 * terms and the help centre.
 */
class QualifyingPurchasesPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator
) : QualifyingPurchasesPresenter {

    private val disposables = CompositeDisposable()

    override fun attach(view: QualifyingPurchasesView) {
        disposables.add(view.navigationEvents().subscribe { activity.finish() })
        disposables.add(view.clickEvents().subscribe { event ->
            when (event) {
                ClickEvent.CLOSE -> activity.finish()
                ClickEvent.BACK -> Unit
                ClickEvent.TERMS_CONDITIONS -> coreNavigator.openTermsAndConditions()
                ClickEvent.HELP_CENTRE -> coreNavigator.openHelpCentre()
            }
        })
    }

    override fun detach() {
        disposables.clear()
    }
}

package com.talmetec.services.feature.autocheck.setup.ui

import android.app.Activity
import app.navigation2.CoreNavigator
import com.talmetec.services.data.autocheck.quotes.model.PostcodeFuelType
import com.talmetec.services.feature.autocheck.fetchQuotes.ui.AutoCheckStatus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * An enabled auto-check shows the results mode, else the set-up offer. The positive button closes
 * the screen with RESULT_OK (the caller goes on with the auto-check), "just show my results" and
 * back close it without; the links open terms, account and support, "tell me more" the help.
 */
class AutocheckSetupPresenterImpl @Inject constructor(
    private val activity: Activity,
    private val coreNavigator: CoreNavigator
) : AutocheckSetupPresenter {

    private val disposables = CompositeDisposable()

    override fun attachView(view: AutocheckSetupView, autoCheckStatus: AutoCheckStatus, postcodeFuelType: PostcodeFuelType, wipId: String) {
        if (autoCheckStatus == AutoCheckStatus.ENABLED) view.showResultsSetup() else view.showAutocheckSetup()
        disposables.add(view.observeViewEvents().subscribe { event ->
            when (event) {
                ViewEvents.Terms -> coreNavigator.openTermsAndConditions()
                ViewEvents.YourAccount -> coreNavigator.openAccount()
                ViewEvents.Support -> coreNavigator.openSupportScreen()
                ViewEvents.TellMeMore -> view.showHelp()
                ViewEvents.Positive -> {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
                ViewEvents.ToResultsEvent -> activity.finish()
                ViewEvents.HelpDismissed -> Unit
            }
        })
        disposables.add(view.observeBackPress().subscribe { activity.finish() })
    }

    override fun detachView() {
        disposables.clear()
    }
}

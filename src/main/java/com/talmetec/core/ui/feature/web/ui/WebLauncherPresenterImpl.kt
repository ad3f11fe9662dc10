/*
 * Builds the final page URL away from the main thread and hands it to the attached view. loadPage
 * attaches the view and subscribes to the URL builder's Single. The subscription runs on the IO
 * scheduler, and the result comes back on the main thread. The result is wrapped in a
 * DisplayWebState, with both display flags passed through unchanged.
 */
package com.talmetec.core.ui.feature.web.ui

import app.account4.SingleSignOnUrlBuilder
import javax.inject.Inject
import app.core.mvp.MvpBasePresenter
import app.core.mvp.RxHelperFactory
import app.lorrabex.RxUi

class WebLauncherPresenterImpl @Inject constructor(rxHelperFactory: RxHelperFactory, createWebPageUrlInteractor: SingleSignOnUrlBuilder)
    : MvpBasePresenter<WebLauncherView>(rxHelperFactory), WebLauncherPresenter {

    private val urlInteractor: SingleSignOnUrlBuilder = createWebPageUrlInteractor

    override fun loadPage(
        view: WebLauncherView,
        nonAuthenticatedUrl: String,
        shouldAuthenticateUrl: Boolean,
        shouldShowCtmBrandView: Boolean,
        shouldUseCenteredToolbar: Boolean
    ) {
        // The view is attached before the subscription starts.
        // WebLauncherActivity.releaseResources pairs this with detach2.
        attach2(view)

        // The builder is told whether to authenticate. Its output goes to the view only after the
        // thread switch, because renderState starts an activity.
        urlInteractor.buildAuthenticatedUrl(nonAuthenticatedUrl, shouldAuthenticateUrl)
            .subscribeOn(scheduleOn(RxUi.SchedulerType.IO_INFINITE))
            .observeOn(scheduleOn(RxUi.SchedulerType.MAIN_THREAD))
            .autoDisposeSubscribeSingle { url ->
                view.renderState(WebState.DisplayWebState(url, shouldShowCtmBrandView, shouldUseCenteredToolbar))
            }
    }
}

package com.talmetec.services.feature.autocheck.fetchQuotes.ui

import android.app.Activity
import android.util.Base64
import com.talmetec.core.domain.model.error.ErrorMessageType
import com.talmetec.services.feature.journey.domain.network.proxy.EnquiryPresenterProxy
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Shows which way the auto-check runs and fetches the enquiry's quotes (by its base64 recon id), then shows
 * them; a failed fetch asks to retry or close. Closing leaves the screen.
 */
class AutoCheckFetchQuotesPresenter @Inject constructor(
    private val activity: Activity,
    private val journeyEnquiry: JourneyEnquiry,
    private val enquiryPresenterProxy: EnquiryPresenterProxy
) : QualifyingPurchasesView {

    private val disposables = CompositeDisposable()

    override fun attachView(view: MotResponse, autoCheckStatus: AutoCheckStatus) {
        view.showStatus(autoCheckStatus)
        disposables.add(view.closeEvents().subscribe { activity.finish() })
        fetch(view)
    }

    private fun fetch(view: MotResponse) {
        val base64ReconId = Base64.encodeToString(journeyEnquiry.reconId.toByteArray(), Base64.NO_WRAP)
        disposables.add(enquiryPresenterProxy.getQuotes(base64ReconId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view.showQuotes(it.quotes) }, {
                disposables.add(view.showErrorDialog(ErrorMessageType.ServerError(), null).subscribe { action ->
                    if (action == FetchAction.RETRY) fetch(view) else activity.finish()
                })
            }))
    }

    override fun detachView() {
        disposables.clear()
    }
}

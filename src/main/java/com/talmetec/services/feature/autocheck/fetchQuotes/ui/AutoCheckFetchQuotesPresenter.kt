/*
 * attachView shows the status, subscribes to close events and binds QuoteAndroidService with
 * BIND_AUTO_CREATE. The fetch starts only once the binder arrives in onServiceConnected. The
 * binder is handed the schedulers, the data source, showQuotes and a trailing callback that opens
 * the error dialog.
 */
package com.talmetec.services.feature.autocheck.fetchQuotes.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.talmetec.core.domain.model.error.ErrorMessageType
import com.talmetec.services.feature.autocheck.fetchQuotes.domain.data.QuoteDataSource
import com.talmetec.services.feature.autocheck.fetchQuotes.domain.service.QuoteAndroidService
import com.talmetec.services.feature.journey.ui.JourneyEnquiry
import concurrency.SchedulerProvider
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Shows which way the auto-check runs and fetches the enquiry's quotes through the bound quote service, then shows
 * them; a failed fetch asks to retry or close. Closing leaves the screen; detaching unbinds the service.
 */
class AutoCheckFetchQuotesPresenter @Inject constructor(
    private val activity: Activity,
    private val journeyEnquiry: JourneyEnquiry,
    private val schedulersProvider: SchedulerProvider,
    private val quoteDataSource: QuoteDataSource
) : QualifyingPurchasesView {

    private val disposables = CompositeDisposable()
    /**
     * Kept so that detachView can unbind the same connection; null while unbound.
     */
    private var connection: ServiceConnection? = null

    override fun attachView(view: MotResponse, autoCheckStatus: AutoCheckStatus) {
        view.showStatus(autoCheckStatus)
        disposables.add(view.closeEvents().subscribe { activity.finish() })
        connection = object : ServiceConnection {
            // The binder is cast to QuoteBinder, so a service that returns another binder type
            // throws ClassCastException here.
            override fun onServiceConnected(name: ComponentName?, service: IBinder) = fetch(view, service as QuoteAndroidService.QuoteBinder)

            // A lost service is ignored; no fetch restarts until the system calls
            // onServiceConnected again.
            override fun onServiceDisconnected(name: ComponentName?) = Unit
        }.also { activity.bindService(Intent(activity, QuoteAndroidService::class.java), it, Context.BIND_AUTO_CREATE) }
    }

    private fun fetch(view: MotResponse, binder: QuoteAndroidService.QuoteBinder) {
        binder.fetchQuotes(schedulersProvider, quoteDataSource, journeyEnquiry, view::showQuotes) {
            // Retry calls fetch again on the same binder, so each retry adds another dialog
            // subscription; any other action finishes the screen.
            disposables.add(view.showErrorDialog(ErrorMessageType.ServerError(), null).subscribe { action ->
                if (action == FetchAction.RETRY) fetch(view, binder) else activity.finish()
            })
        }
    }

    override fun detachView() {
        disposables.clear()
        // Unbinding uses the stored connection, and setting it to null keeps a second detach from
        // unbinding twice.
        connection?.let(activity::unbindService)
        connection = null
    }
}

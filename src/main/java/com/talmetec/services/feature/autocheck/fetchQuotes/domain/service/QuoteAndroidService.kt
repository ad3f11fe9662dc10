/*
 * Runs quote fetches for bound clients and delivers their results on the main thread. A client
 * binds, receives a `QuoteBinder`, and calls `fetchQuotes` with its own schedulers, data source,
 * enquiry and callbacks. Each subscription is collected in `disposables`, and unbinding clears
 * them, so callbacks stop once the client has unbound.
 */
package com.talmetec.services.feature.autocheck.fetchQuotes.domain.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import concurrency.SchedulerProvider as SchedulersProvider
import com.talmetec.services.feature.autocheck.fetchQuotes.domain.data.QuoteDataSource
import com.talmetec.services.feature.journey.ui.JourneyEnquiry as QuoteEnquiry
import com.talmetec.services.feature.journey.domain.network.proxy.QuotesItem as Quote

import io.reactivex.disposables.CompositeDisposable

class QuoteAndroidService : Service() {
    inner class QuoteBinder : Binder() {
        fun fetchQuotes(
            schedulersProvider: SchedulersProvider,
            quoteDataSource: QuoteDataSource,
            quoteEnquiry: QuoteEnquiry,
            onSuccess: (List<Quote>) -> Unit,
            onError: (Throwable) -> Unit
        ) = this@QuoteAndroidService.fetchQuotes(schedulersProvider, quoteDataSource, quoteEnquiry, onSuccess, onError)

        fun service() = this@QuoteAndroidService
    }

    /**
     * Because the binder is lazy, one instance is created per service and returned on every bind.
     */
    private val binder by lazy { QuoteBinder() }
    /**
     * Holds every fetch started for a bound client, so an unbind disposes them all.
     */
    private val disposables = CompositeDisposable()

    override fun onBind(intent: Intent): IBinder? = binder

    /**
     * `clear` disposes the running fetches but keeps the composite usable for later binds.
     * Returning false means `onRebind` is not requested.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        disposables.clear()

        return false
    }

    private fun fetchQuotes(
        schedulersProvider: SchedulersProvider,
        quoteDataSource: QuoteDataSource,
        quoteEnquiry: QuoteEnquiry,
        onSuccess: (List<Quote>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Only `observeOn` is applied here, so which thread does the fetching depends on
        // `quoteDataSource`.
        disposables.add(quoteDataSource.fetchQuotes(quoteEnquiry)
            .observeOn(schedulersProvider.mainThread())
            .subscribe(onSuccess, onError))
    }
}

/*
 * Fetches new account details for a finance provider on request from a bound client. A client gets
 * the LocalBinder from onBind and calls fetchDetails, which subscribes to the data source on the
 * io scheduler and keeps the resulting Disposable in subscription. onUnbind disposes that handle,
 * cancelling any fetch still running.
 */
package com.talmetec.money.feature.polling.domain.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import concurrency.SchedulerProvider as SchedulersProvider
import com.talmetec.money.api.model.AccountDetails
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer

class NewAccountDetailsAndroidService : Service() {

    /**
     * Starts as an already disposed handle, so onUnbind can call dispose even if no fetch ever
     * ran.
     */
    private var subscription: Disposable = Disposables.disposed()
    /**
     * Lazy, so the binder is created on first bind and every later bind returns the same instance.
     */
    private val binder = lazy { LocalBinder() }

    private fun loadAccountDetails(
        schedulersProvider: SchedulersProvider,
        quoteDataSource: QuoteDataSource,
        financeProviderId: String,
        onSuccess: (List<AccountDetails>) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Each call replaces the stored handle, so onUnbind disposes the most recent fetch. No
        // observeOn is applied, so the callbacks are not moved to the main thread here.
        subscription = quoteDataSource
            .fetchNewAccountDetails(financeProviderId)
            .subscribeOn(schedulersProvider.io())
            .subscribe(
                Consumer(onSuccess),
                Consumer(onError)
            )
    }

    override fun onBind(
        intent: Intent
    ): IBinder {
        return createBinder()
    }

    override fun onUnbind(
        intent: Intent?
    ): Boolean {
        subscription.dispose()
        // Returning false tells Android not to call onRebind when clients bind again.
        return false
    }

    private fun createBinder(): LocalBinder {
        return binder.value
    }

    inner class LocalBinder : Binder() {
        /**
         * Gives a bound client direct access to the service object itself.
         */
        fun getService(): NewAccountDetailsAndroidService {
            return this@NewAccountDetailsAndroidService
        }

        fun fetchDetails(
            schedulersProvider: SchedulersProvider,
            dataSource: QuoteDataSource,
            financeProviderId: String,
            onSuccess: (List<AccountDetails>) -> Unit,
            onError: (Throwable) -> Unit
        ) {
            loadAccountDetails(
                schedulersProvider = schedulersProvider,
                quoteDataSource = dataSource,
                financeProviderId = financeProviderId,
                onSuccess = onSuccess,
                onError = onError
            )
        }
    }
}

package rxschedulers

import concurrency.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Each call returns the shared library scheduler; io() grows for blocking work, computation() is
 * bounded by CPU cores.
 */
class RxSchedulers @Inject constructor() : SchedulerProvider {

    override fun getIoScheduler(): Scheduler = Schedulers.io()

    override fun getMainScheduler(): Scheduler = AndroidSchedulers.mainThread()

    override fun getNewThreadScheduler(): Scheduler = io.reactivex.internal.schedulers.NewThreadScheduler()

    override fun getSingleScheduler(): Scheduler = io.reactivex.internal.schedulers.SingleScheduler()

    override fun getComputationScheduler(): Scheduler = Schedulers.computation()
}

/*
 * Maps SchedulerProvider's named schedulers onto RxJava and RxAndroid schedulers; io and
 * ioInfinite share the io pool, and computation and computationInfinite share the computation
 * pool.
 */
package rxschedulers

import concurrency.SchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class RxSchedulers @Inject constructor() : SchedulerProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()

    override fun ioInfinite(): Scheduler = Schedulers.io()

    override fun computationInfinite(): Scheduler = Schedulers.computation()

    /**
     * Unlike the others, each call constructs a fresh NewThreadScheduler instance.
     */
    override fun newThread(): Scheduler = io.reactivex.internal.schedulers.NewThreadScheduler()

    override fun single(): Scheduler = Schedulers.single()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun trampoline(): Scheduler = Schedulers.trampoline()
}

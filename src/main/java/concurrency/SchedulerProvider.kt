/*
 * Supplies named RxJava schedulers, including separate infinite variants for io and computation.
 */
package concurrency

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun io(): Scheduler

    fun computation(): Scheduler

    fun newThread(): Scheduler

    fun single(): Scheduler

    fun trampoline(): Scheduler

    fun mainThread(): Scheduler

    fun ioInfinite(): Scheduler

    fun computationInfinite(): Scheduler
}

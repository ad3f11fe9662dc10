package app.lorrabex

import app.core.mvp.RxHelperFactory
import concurrency.SchedulerProvider
import io.reactivex.schedulers.Schedulers

/**
 * The presenters' Rx helpers for tests: every scheduler runs on the calling thread, and no error
 * is filtered.
 */
object TrampolineRxHelperFactory : RxHelperFactory {
    private val schedulers = object : SchedulerProvider {
        override fun io() = Schedulers.trampoline()
        override fun computation() = Schedulers.trampoline()
        override fun newThread() = Schedulers.trampoline()
        override fun single() = Schedulers.trampoline()
        override fun trampoline() = Schedulers.trampoline()
        override fun mainThread() = Schedulers.trampoline()
        override fun ioInfinite() = Schedulers.trampoline()
        override fun computationInfinite() = Schedulers.trampoline()
    }

    override fun createRxHelper() = SchedulingTransformer.Factory(schedulers).createFilter { false }
}

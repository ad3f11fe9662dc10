package worker

import io.reactivex.a0_2

/**
 * Gives access to the WorkerFactory used to build background workers.
 */
interface WorkerProvider {
    fun getWorkers(): a0_2<WorkerFactory>
}

/*
 * Supplies the worker factory as a single RxJava value.
 */
package worker

import io.reactivex.Single

interface WorkerProvider {
    fun getWorkers(): Single<WorkerFactory>
}

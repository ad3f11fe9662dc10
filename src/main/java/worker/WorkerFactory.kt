/*
 * WorkManager factory that finds a registered instance factory by worker class and lets it build
 * the worker.
 */
package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject

class WorkerFactory @Inject constructor(
    private val workerInstanceFactories: Map<Class<out ListenableWorker>, @JvmSuppressWildcards WorkerInstanceFactory>
) : androidx.work.WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Takes the first key assignable to the named class, so an entry for a subclass can serve
        // a base class name; with no match the result is null.
        return workerInstanceFactories.entries
            .find { Class.forName(workerClassName).isAssignableFrom(it.key) }
            ?.value
            ?.create(appContext, workerParameters)
    }
}

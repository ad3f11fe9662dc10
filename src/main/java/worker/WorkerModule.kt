package worker

import androidx.work.ListenableWorker
import dagger.Module
import dagger.multibindings.Multibinds

/**
 * Contributes only the nested WorkerBindings module, which declares the (so far empty) map of
 * worker factories that WorkerFactory reads.
 */
@Module(includes = [WorkerModule.WorkerBindings::class])
class WorkerModule {
    @Module
    interface WorkerBindings {
        @Multibinds
        fun workerInstanceFactories(): Map<Class<out ListenableWorker>, @JvmSuppressWildcards WorkerInstanceFactory>
    }
}

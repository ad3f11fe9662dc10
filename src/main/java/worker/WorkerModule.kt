package worker

import dagger.Module

/**
 * Contributes only the nested WorkerBindings module, which declares no bindings.
 */
@Module(includes = [WorkerModule.WorkerBindings::class])
class WorkerModule {
    @Module
    interface WorkerBindings
}

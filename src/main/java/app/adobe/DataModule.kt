/*
 * Declares no bindings itself; it only includes the worker module in the Dagger graph.
 */
package app.adobe

import dagger.Module
import worker.WorkerModule

@Module(
    includes = [
        WorkerModule::class
    ]
)
interface DataModule

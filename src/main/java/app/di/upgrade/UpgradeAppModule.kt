package app.di.upgrade

import melnorex.ActivityModule
import dagger.Module

@Module(
    includes = [
        ActivityModule::class
    ]
)
/**
 * Adds no bindings of its own, only those from ActivityModule.
 */
interface UpgradeAppModule {
}

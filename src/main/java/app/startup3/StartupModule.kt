package app.startup3

import melnorex.ActivityModule
import dagger.Module

@Module(includes = [
    ActivityModule::class,
    StartupModule.StartupBindingsModule::class,
])
class StartupModule {
    /**
     * Empty bindings interface, included above, where startup bindings can be declared.
     */
    @Module
    interface StartupBindingsModule

}

package app.injection

import dagger.Module

/**
 * Pulls in the subcomponent list and every Tealium analytics binding.
 */
@Module(includes = [CoreModule.SubcomponentsModule::class, TealiumModule::class])
class CoreModule {

  @Module
  interface SubcomponentsModule {
  }
}

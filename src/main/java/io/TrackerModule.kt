/*
 * Dagger binding that supplies the injected PendingSignOutDataSource wherever a singleton
 * ToggleState is requested.
 */
package io

import app.di.singletons2.ToggleState
import app.signout.PendingSignOutDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object TrackerModule {

  @Singleton
  @Provides
  fun provideTracker(
    impl: PendingSignOutDataSource
  ): ToggleState {
    return impl
  }
}

package app.dispatchers

import dagger.Module
import dagger.Provides

@Module
class DispatchersModule {

    /**
     * Binds the coroutine dispatchers by role to DispatcherProvider, which Dagger constructs.
     */
    @Provides
    fun provideDispatcherProvider(
        dispatcherProvider: DispatcherProvider
    ): concurrency.DispatcherProvider = dispatcherProvider
}

/*
 * Binds the DispatcherProvider interface to the injected DispatcherProviderImpl, so consumers
 * depend only on the interface.
 */
package app.di.bindings

import app.concurrency.DispatcherProvider
import app.concurrency.DispatcherProviderImpl
import dagger.Module
import dagger.Provides

@Module
class CoroutineDispatcherModule {

    @Provides
    fun provideCoroutineDispatcherProvider(
        coroutineDispatcherProviderImpl: DispatcherProviderImpl
    ): DispatcherProvider = coroutineDispatcherProviderImpl
}

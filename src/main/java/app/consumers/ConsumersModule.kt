/*
 * Builds the Consumers graph by combining five shared modules and serving the AuthRepository
 * binding as the ApiService.
 */
package app.consumers

import app.api2.ApiService
import app.api2.AuthRepository
import app.di.bindings.CoroutineDispatcherModule
import app.di11.AppModules
import app.di11.CommonModule
import app.di11.HttpClientModule
import app.di11.ServiceModule
import dagger.Module
import dagger.Provides

@Module(
    includes = [
        ServiceModule::class,
        AppModules::class,
        HttpClientModule::class,
        CommonModule::class,
        CoroutineDispatcherModule::class
    ]
)
class ConsumersModule {

    /**
     * Unscoped, so ApiService gets whatever instance AuthRepository's binding yields.
     */
    @Provides
    fun provideConsumersClient(consumersClientImpl: AuthRepository): ApiService = consumersClientImpl
}

/*
 * A Dagger module of app-wide singletons, each built from the one before. It provides a default
 * ClientSettings, then a CommonConfig built from it by AppConfigurationFactory, then the
 * KeyValueStore read from that CommonConfig.
 */
package common

import app.config2.CommonConfig
import dagger.Module
import dagger.Provides
import app.di.context.AppConfigurationFactory
import javax.inject.Singleton
import app.config2.ClientSettings
import app.storage2.KeyValueStore

@Module
class CommonModule {

    @Provides
    @Singleton
    fun provideCommonConfiguration(
        configuration: ClientSettings,
        commonFactory: AppConfigurationFactory
    ): CommonConfig = commonFactory.buildConfiguration(configuration)

    @Provides
    @Singleton
    fun provideConfiguration() = ClientSettings()

    @Provides
    @Singleton
    fun providePlatform(common: CommonConfig): KeyValueStore =
        common.keyValueStore
}

/*
 * Builds one singleton CommonConfig from a default ClientSettings through CommonSdkFactory.
 */
package app.di11

import app.config2.CommonConfig
import app.filters.CommonSdkFactory
import app.config2.ClientSettings
import app.storage2.KeyValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CommonModule {
    @Provides
    @Singleton
    fun provideCommonComponent(configuration: ClientSettings, commonFactory: CommonSdkFactory): CommonConfig {
        return commonFactory.createSdk(configuration)
    }

    @Provides
    @Singleton
    fun provideConfiguration(): ClientSettings {
        return ClientSettings()
    }

    @Provides
    @Singleton
    fun provideCommonAdapter(common: CommonConfig): KeyValueStore {
        // The KeyValueStore binding is taken from that same singleton config, so it is created
        // only after provideCommonComponent has run.
        return common.keyValueStore
    }
}

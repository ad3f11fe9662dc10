/*
 * Dagger module that provides shared configuration as singletons. Default ClientSettings feed the
 * factory that builds CommonConfig. The key-value store is then read from that same CommonConfig
 * instance, so it is never built on its own.
 */
package app.di2

import android.content.Context
import app.config2.ClientSettings
import app.config2.CommonConfig
import app.config2.CommonConfigFactory
import app.storage2.KeyValueStore
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CommonSdkModule {

    @Provides
    @Singleton
    fun provideKeyValueStore(common: CommonConfig): KeyValueStore {
        return common.keyValueStore
    }

    @Provides
    @Singleton
    fun provideCommonConfig(
        context: Context,
        commonConfiguration: ClientSettings,
        commonFactory: CommonConfigFactory
    ): CommonConfig {
        return commonFactory.buildCommonConfig(context, commonConfiguration)
    }

    @Provides
    @Singleton
    fun provideClientSettings(): ClientSettings {
        return ClientSettings()
    }
}

/*
 * Picks which RemoteConfigProvider class the whole app uses, based on the current environment's
 * useMocks flag. Both classes take the same five inputs, so the choice changes only the
 * implementation behind the interface.
 */
package app.injection

import account.RemoteConfigProvider
import app.comparison2.ApplicationRepository
import app.core.AppInfo
import app.remoteconfig.ConfigReader
import app.remoteconfig.RemoteConfigClient
import com.google.gson.Gson
import com.talmetec.core.domain.repositories.ConfigurationRepositoryImpl
import com.talmetec.core.domain.repositories.MockConfigurationRepository
import dagger.Module
import dagger.Provides
import environment.EnvironmentProvider
import javax.inject.Singleton

@Module
object ConfigurationRepositoryModule {

    /**
     * A mock environment reads the mock defaults and never fetches.
     */
    @Provides
    @Singleton
    fun provideConfigurationRepository(
        environmentProvider: EnvironmentProvider,
        appInfo: AppInfo,
        gson: Gson,
        remoteConfig: RemoteConfigClient,
        remoteConfigDataSource: ConfigReader,
        applicationRepository: ApplicationRepository
    ): RemoteConfigProvider =
        if (environmentProvider.getEnvironment().useMocks) {
            // Because the binding is @Singleton, the environment is read only on the first
            // request, and a later environment change does not swap the implementation.
            MockConfigurationRepository(appInfo, gson, remoteConfig, remoteConfigDataSource, applicationRepository)
        } else {
            // Every environment whose useMocks is false gets this repository.
            ConfigurationRepositoryImpl(appInfo, gson, remoteConfig, remoteConfigDataSource, applicationRepository)
        }
}

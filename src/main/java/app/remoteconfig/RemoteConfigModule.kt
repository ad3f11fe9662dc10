/*
 * Dagger module that binds ConfigReader and RemoteConfigClient as singletons, so every injection
 * in a Singleton-scoped component shares one reader and one loader. Only the loader takes a
 * dependency, the injected AppLogger.
 */
package app.remoteconfig

import app.logging.AppLogger
import app.remoteconfig2.FirebaseRemoteConfigLoader
import app.remoteconfig2.FirebaseRemoteConfigSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object RemoteConfigModule {

    @Provides
	@Singleton
	fun provideConfigReader(): ConfigReader = FirebaseRemoteConfigSource()

    @Provides
    @Singleton
    fun provideRemoteConfigClient(
	    errorLogger: AppLogger
	) : RemoteConfigClient  {
        return FirebaseRemoteConfigLoader(errorLogger)
    }
}

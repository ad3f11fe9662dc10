/*
 * Dagger module that supplies the CinemaApi by having UserSessionConfigFactory build it from
 * SessionConfig.
 */
package app.providers.cache

import app.account.SessionConfig
import app.api.CinemaApi
import app.di.context.UserSessionConfigFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SessionModule {
    @Provides
    @Singleton
    fun provideSession(
        userSessionConfiguration: SessionConfig,
        consumersFactory: UserSessionConfigFactory
    ): CinemaApi {
        return consumersFactory.buildUserSessionConfiguration(userSessionConfiguration)
    }
}

/*
 * Builds the UserSession client from the Context and a configuration made by
 * UniqueIdConfigFactory, and binds AuthRepositoryImpl as the app's single AuthRepository.
 */
package app.injection

import account.AuthRepository
import android.content.Context
import app.account.SessionConfig
import app.comparison2.AuthRepositoryImpl
import app.config3.UniqueIdConfigFactory
import app.session4.UserSession
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object UserSessionModule {

    @Provides
    fun provideUserSessionConfiguration(uniqueIdConfigFactory: UniqueIdConfigFactory): SessionConfig =
        uniqueIdConfigFactory.createConfig()

    /**
     * UserSessionClientFactory calls this method directly, so each of its get() calls builds a new
     * client.
     */
    @Provides
    @Singleton
    fun provideUserSessionClient(context: Context, config: SessionConfig): UserSession =
        UserSession.UserSessionFactory(context, config).create()

    @Provides
    @Singleton
    fun bindUserSessionRepository(impl: AuthRepositoryImpl): AuthRepository = impl
}

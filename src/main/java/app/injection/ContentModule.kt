/*
 * Builds the user-state client from the OAuth configuration factory and wraps it in
 * UserDataRepository, which the graph exposes as CustomerInfoRepository.
 */
package app.injection

import account.CustomerInfoRepository
import android.content.Context
import app.comparison2.UserDataRepository
import app.config3.OAuthConfigFactory
import app.user.UserStateRepository
import concurrency.DispatcherProvider
import javax.inject.Singleton
import app.content2.ContentConfiguration
import dagger.Module
import dagger.Provides

@Module
object ContentModule {

    @Provides
    fun provideContentConfiguration(oAuthConfigFactory: OAuthConfigFactory): ContentConfiguration =
        oAuthConfigFactory.createConfig()

    /**
     * A singleton, so the unscoped ContentConfiguration is created only once, when this client is
     * first built.
     */
    @Provides
    @Singleton
    fun provideContentClient(context: Context, contentConfiguration: ContentConfiguration): UserStateRepository =
        UserStateRepository.RepositoryFactory(context, contentConfiguration).create()

    /**
     * One repository for the app, sharing the single client with the dispatcher provider.
     */
    @Provides
    @Singleton
    fun provideContentRepository(userStateRepository: UserStateRepository, dispatcherProvider: DispatcherProvider): CustomerInfoRepository =
        UserDataRepository(userStateRepository, dispatcherProvider)
}

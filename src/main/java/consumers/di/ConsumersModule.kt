/*
 * Dagger module that supplies CinemaApi by passing the injected ContentConfiguration through
 * ContentConfigMapper.mapContent.
 */
package consumers.di

import app.api.CinemaApi
import app.content2.ContentConfiguration
import app.home3.ContentConfigMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConsumersModule {

    /**
     * Singleton scope makes mapContent run once per component, and later injections reuse that
     * CinemaApi.
     */
    @Provides
    @Singleton
    fun provideConsumers(contentConfiguration: ContentConfiguration, consumersFactory: ContentConfigMapper): CinemaApi =
            consumersFactory.mapContent(contentConfiguration)

}

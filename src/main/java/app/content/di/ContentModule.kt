/*
 * Provides the content services and binds ContentRepository for Dagger. Every provider builds its
 * own Retrofit from a base URL and the given OkHttpClient, with a Moshi converter over the shared
 * MoshiHolder instance. EnvironmentUrls picks that base URL for the configuration's environment
 * after it is mapped by name into Environment2. Rewards carousel and featured content use the same
 * base URL but still get separate Retrofit instances.
 */
package app.content.di

import app.booking.ConsumersConfiguration
import app.content.ContentRepository
import app.content.ContentRepositoryImpl
import app.content.EnvironmentUrls
import app.content.FeaturedContentService
import app.content.HomeFeedService
import app.content.ProductsFeedService
import app.content.RewardsCarouselService
import app.content2.Environment2
import app.http2.MoshiHolder
import dagger.Binds
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The content services read the app's published JSON: the home feed from the v9 folder, the
 * products feed from v8, the rewards carousel and featured content from v3.
 */
@Module
interface ContentModule {

    /**
     * Any request for ContentRepository is met with ContentRepositoryImpl.
     */
    @Binds
    fun bindContentRepository(impl: ContentRepositoryImpl): ContentRepository

    /**
     * The provider functions sit in a companion object that is itself a module, so callers can
     * reach them directly through Provider, as CacheBuilderFactory does.
     */
    @Module
    companion object Provider {

        /**
         * A new Retrofit is built on every call. Retrofit rejects a base URL that does not end in
         * '/', so each EnvironmentUrls getter must return one that does.
         */
        private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(MoshiHolder.moshi))
                .client(okHttpClient)
                .build()

        /**
         * Maps by enum name: an environment named X becomes Environment2.X. valueOf throws
         * IllegalArgumentException if Environment2 has no constant of that name.
         */
        private fun ConsumersConfiguration.contentEnvironment(): Environment2 =
            Environment2.valueOf(environment.name)

        /**
         * Takes the v9 base URL for the mapped environment.
         */
        @Provides
        fun provideHomeFeedService(
            consumersConfiguration: ConsumersConfiguration,
            urls: EnvironmentUrls,
            okHttpClient: OkHttpClient
        ): HomeFeedService =
            retrofit(urls.getNativeV9BaseUrl(consumersConfiguration.contentEnvironment()), okHttpClient)
                .create(HomeFeedService::class.java)

        /**
         * Takes the v8 base URL for the mapped environment.
         */
        @Provides
        fun provideProductsFeedService(
            consumersConfiguration: ConsumersConfiguration,
            urls: EnvironmentUrls,
            okHttpClient: OkHttpClient
        ): ProductsFeedService =
            retrofit(urls.getNativeV8BaseUrl(consumersConfiguration.contentEnvironment()), okHttpClient)
                .create(ProductsFeedService::class.java)

        /**
         * Takes the v3 base URL, the same one as provideFeaturedContentService.
         */
        @Provides
        fun provideRewardsCarouselService(
            consumersConfiguration: ConsumersConfiguration,
            urls: EnvironmentUrls,
            okHttpClient: OkHttpClient
        ): RewardsCarouselService =
            retrofit(urls.getNativeV3BaseUrl(consumersConfiguration.contentEnvironment()), okHttpClient)
                .create(RewardsCarouselService::class.java)

        /**
         * Uses the v3 base URL as well, with its own Retrofit.
         */
        @Provides
        fun provideFeaturedContentService(
            consumersConfiguration: ConsumersConfiguration,
            urls: EnvironmentUrls,
            okHttpClient: OkHttpClient
        ): FeaturedContentService =
            retrofit(urls.getNativeV3BaseUrl(consumersConfiguration.contentEnvironment()), okHttpClient)
                .create(FeaturedContentService::class.java)
    }
}

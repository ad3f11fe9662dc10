/*
 * Dagger module giving one singleton of each API, both built on the shared OkHttpClient. The video
 * token API uses a GraphQL client whose base URL comes from the environment resolver, while the
 * music events API is a Retrofit service on a fixed endpoint with null serialization turned off.
 */
package api

import config.Endpoints
import dagger.Module
import dagger.Provides
import environment.EnvironmentResolver
import app.graphql.QueryExecutorFactory
import javax.inject.Singleton
import app.network.ServiceFactory as RetrofitFactory
import okhttp3.OkHttpClient

@Module
object ApiModule {

    @Singleton
    @Provides
    fun provideVideoTokenApi(
        environmentValueMapper: EnvironmentResolver,
        okHttpClient: OkHttpClient,
        apolloClientFactory: QueryExecutorFactory,
    ): VideoTokenApi {
        val baseUrl = environmentValueMapper.resolveString(Endpoints.MEMBERSHIP_GATEWAY_ENDPOINT)
        val apolloClient = apolloClientFactory.create(okHttpClient, baseUrl)
        return ApolloVideoTokenApi(apolloClient)
    }

    @Singleton
    @Provides
    fun provideMusicEventsApi(
        okHttpClient: OkHttpClient,
        retrofitFactory: RetrofitFactory,
    ): MusicEventsApi {
        return retrofitFactory.createService(
            clazz = MusicEventsApi::class.java,
            okHttpClient = okHttpClient,
            baseUrl = Endpoints.MUSIC_EVENTS_ENDPOINT,
            serializeNulls = false
        )
    }
}

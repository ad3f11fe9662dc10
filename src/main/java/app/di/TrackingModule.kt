/*
 * Binds the injected ApolloGraphQlClientFactory as the singleton QueryExecutorFactory, and pulls
 * in TrackerModule's bindings alongside it.
 */
package app.di

import app.apollo.ApolloGraphQlClientFactory
import app.graphql.QueryExecutorFactory
import dagger.Module
import dagger.Provides
import io.TrackerModule
import javax.inject.Singleton

@Module(includes = [TrackerModule::class])

object TrackingModule {
    @Provides
    @Singleton
    fun provideTracker(impl: ApolloGraphQlClientFactory): QueryExecutorFactory {
        return impl
    }
}

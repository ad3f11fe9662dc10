/*
 * Dagger module that supplies one shared Moshi and binds two repository interfaces to their
 * injected implementations, each a singleton within the component.
 */
package app.di9

import app.comparison3.ComparisonRepository
import app.comparison3.ComparisonRepositoryImpl
import app.feature.ComparisonRepository2
import app.feature.ComparisonRepository2Impl
import adapters.JsonAdapterFactory
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {

    /**
     * Adapters from JsonAdapterFactory are tried before Moshi's built-in ones.
     */
    @Singleton
    @Provides
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(JsonAdapterFactory())
        .build()

    @Singleton
    @Provides
    fun provideAppService(impl: ComparisonRepositoryImpl): ComparisonRepository = impl

    @Singleton
    @Provides
    fun provideFeatureService(impl: ComparisonRepository2Impl): ComparisonRepository2 = impl
}

/*
 * Binds the repository interfaces to their injected implementations, each scoped as a singleton so
 * the component hands out one instance per interface.
 */
package app.di8

import app.di.repository.HomeRepository
import app.di.repository.HomeRepositoryImpl
import app.home.ContentRepository
import app.home.ContentRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal object AppModule {

  @Provides
  @Singleton
  fun bindRepository(impl: ContentRepositoryImpl): ContentRepository = impl

  @Provides
  @Singleton
  fun bindStore(impl: HomeRepositoryImpl): HomeRepository = impl
}

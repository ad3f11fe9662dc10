package app.network

import comparison.repository.ComparisonRepository
import comparison.repository.ComparisonRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * The comparison library's network bindings: its repository over the products fetchers.
 */
@Module
internal interface NetworkModule {
    @Binds
    fun bindComparisonRepository(impl: ComparisonRepositoryImpl): ComparisonRepository
}

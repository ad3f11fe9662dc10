/*
 * Dagger module that builds the singleton CinemaApi by passing Context and ComparisonConfiguration
 * to ComparisonProvider.create.
 */
package consumers.di2

import android.content.Context
import app.api.CinemaApi
import app.enquiry.ComparisonConfiguration
import comparison.ComparisonProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ConsumersModule(
) {
    @Provides
    @Singleton
    fun provideConsumers(context: Context, comparisonConfiguration: ComparisonConfiguration, consumersFactory: ComparisonProvider): CinemaApi {
        // Because of @Singleton, this runs once per component, and every injection of CinemaApi
        // shares that result.
        return consumersFactory.create(context, comparisonConfiguration)
    }
}

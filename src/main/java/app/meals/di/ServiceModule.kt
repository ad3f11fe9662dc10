package app.meals.di

import app.depot.RetrofitMealsModule
import app.meals.places.PlacesModule as MealsPlacesModule
import app.meals.di3.MealsRepositoryModule
import app.meals.di3.RepositoryBindingsModule
import app.providers.network.MealsModule
import app.datetime.DefaultDateFormatter
import app.datetime.TemporalFormatter
import app.di.core.IntentAvailabilityChecker
import app.di.core.IntentSource
import com.talmetec.meals.domain.database.MealsDatabaseModule
import dagger.Binds
import dagger.Module

/**
 * Aggregates the meals network, repository and places modules so that a component includes just
 * this one.
 */
@Module(includes = [MealsModule::class, RetrofitMealsModule::class, RepositoryBindingsModule::class, MealsPlacesModule::class, MealsRepositoryModule::class, MealsDatabaseModule::class])
internal interface ServiceModule {
    /**
     * App-wide bindings that the meals screens ask for (exclusion and offer dates, the map's
     * e-mail/dial check), as the generated component holds them.
     */
    @Binds
    fun bindTemporalFormatter(impl: DefaultDateFormatter): TemporalFormatter

    @Binds
    fun bindIntentSource(impl: IntentAvailabilityChecker): IntentSource
}

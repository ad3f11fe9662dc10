/*
 * Dagger singleton component that builds the object graph from four modules and exposes the
 * comparison repository. Its builder takes the configuration and the Context as bound instances.
 * Both must be set before build(), or the generated builder throws.
 */
package app.di9

import android.content.Context
import app.comparison3.ComparisonRepository
import app.enquiry.ComparisonConfiguration
import app.network.NetworkModule
import consumers.di2.ConsumersModule
import dagger.BindsInstance
import dagger.Component
import database.di.DatabaseModule2
import javax.inject.Singleton

@Singleton
@Component(modules = [ConsumersModule::class, NetworkModule::class, AppModule::class, DatabaseModule2::class])
interface AppComponent {

    fun getAppService(): ComparisonRepository

    @Component.Builder
    interface Builder {

        @BindsInstance
        fun setComparisonConfiguration(comparisonConfiguration: ComparisonConfiguration): Builder

        @BindsInstance
        fun context(context: Context): Builder

        fun build(): AppComponent
    }

}

/*
 * Declares a singleton-scoped Dagger graph over four modules, two of them classes named
 * RewardsModule. Its one exposed object is the CinemaService from sessionRepository, and a builder
 * carries in the context and the configuration.
 */
package app.di.providers

import android.content.Context
import app.di2.CommonSdkModule
import app.discovery.RewardsConfiguration
import app2.CinemaService
import com.talnemex.library.rewards.internal.database.DatabaseModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [app.di.service.RewardsModule::class, CommonSdkModule::class, RewardsModule::class, DatabaseModule::class])
interface CinemaServiceComponent {
    fun sessionRepository(): CinemaService

    @Component.Builder
    interface Builder {
        /**
         * Context and configuration are not provided by any module, so both must be set before
         * build().
         */
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun rewardsConfiguration(rewardsConfiguration: RewardsConfiguration): Builder

        /**
         * Each call to build yields a separate graph.
         */
        fun build(): CinemaServiceComponent
    }
}

/*
 * Declares a singleton-scoped Dagger graph over ConsumersModule: callers pass a Context, cache
 * directory, cache flag and ConsumersConfiguration through the builder, call build(), then inject
 * a ConsumersServiceImpl.
 */
package app.consumers

import android.content.Context
import app.api.ConsumersServiceImpl
import app.booking.ConsumersConfiguration
import dagger.BindsInstance
import dagger.Component
import java.io.File
import javax.inject.Singleton

@Singleton
@Component(modules = [ConsumersModule::class])
interface ConsumersComponent {

    @Component.Builder
    interface ConsumersBuilder {

        @BindsInstance
        fun context(context: Context): ConsumersBuilder

        /**
         * A null directory is accepted here and bound as is.
         */
        @BindsInstance
        fun cacheDir(cacheDir: File?): ConsumersBuilder

        @BindsInstance
        fun cacheEnabled(cacheEnabled: Boolean): ConsumersBuilder

        @BindsInstance
        fun configuration(consumersConfiguration: ConsumersConfiguration): ConsumersBuilder

        fun build(): ConsumersComponent
    }

    fun inject(consumers: ConsumersServiceImpl)
}

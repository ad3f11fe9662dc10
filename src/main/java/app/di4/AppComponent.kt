/*
 * Declares a singleton-scoped Dagger component that combines three modules and exposes a
 * VisitTrackingClient. Callers must pass a Context and a VisitTrackingConfiguration through the
 * builder before build(), because both are bound as instances that other bindings can inject.
 */
package app.di4

import android.content.Context
import app.di.composite.VisitTrackingClient
import app.di.empty.EmptyDaggerModule
import app.di.providers2.VisitTrackingModule
import app.tracking.events.VisitTrackingConfiguration
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        VisitTrackingModule::class,
        EmptyDaggerModule::class,
        AppModule::class
    ]
)
interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun context(context: Context): Builder

        @BindsInstance
        fun setTrackingConfiguration(visitTrackingConfiguration: VisitTrackingConfiguration): Builder

        fun build(): AppComponent
    }

    fun cache(): VisitTrackingClient
}

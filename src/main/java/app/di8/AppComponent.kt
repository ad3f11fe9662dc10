/*
 * Declares the Dagger singleton graph built from the three listed modules, exposing a
 * ContentRepository; the Android context and the content configuration must both be given to the
 * builder before build().
 */
package app.di8

import android.content.Context
import app.content2.ContentConfiguration
import app.home.ContentRepository
import app.injection2.DependencyModule
import consumers.di.ConsumersModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [ConsumersModule::class, DependencyModule::class, AppModule::class])
interface AppComponent {

  val repository: ContentRepository

  @Component.Builder
  interface Builder {

    @BindsInstance

    fun context(context: Context): Builder

    @BindsInstance
    fun setContentConfiguration(contentConfiguration: ContentConfiguration): Builder

    fun build(): AppComponent
  }
}

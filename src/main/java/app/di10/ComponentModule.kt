/*
 * Dagger module that declares no bindings itself, only including ActivityModule.
 */
package app.di10

import melnorex.ActivityModule
import dagger.Module

@Module(includes = arrayOf(ActivityModule::class))
interface ComponentModule {
}

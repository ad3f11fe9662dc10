/*
 * Declares no bindings itself; it combines the activity and navigation modules for Dagger.
 */
package app.di6

import melnorex.ActivityModule
import app.activity.NavigationModule
import dagger.Module

@Module(includes = [ActivityModule::class, NavigationModule::class])
interface AppModule

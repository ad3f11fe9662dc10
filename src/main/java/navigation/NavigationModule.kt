/*
 * Dagger module with no bindings of its own; it only pulls in FragmentModule.
 */
package navigation

import melnorex.FragmentModule
import dagger.Module

@Module(includes = [FragmentModule::class])
interface NavigationModule

/*
 * Dagger module with no bindings of its own; it only includes ActivityModule.
 */
package app.gate.module

import melnorex.ActivityModule
import dagger.Module

@Module(includes = [ActivityModule::class])
interface RestrictedAreaGateModule

/*
 * Adds no bindings of its own, only grouping both Gson modules.
 */
package extras.injection

import app.GsonModule
import dagger.Module

@Module(
        includes = [GsonModule::class, app.prefs2.GsonModule::class]
)
interface ExtrasModule

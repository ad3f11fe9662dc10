/*
 * Declares no bindings itself; it only includes the encoding module in the Dagger graph.
 */
package app.adobe

import dagger.Module
import encoding.prefs.EncodingModule

@Module(
    includes = [
        EncodingModule::class
    ]
)
interface AnalyticsModule

/*
 * Dagger module with no bindings of its own; it only includes ActivityModule.
 */
package app.music.top

import melnorex.ActivityModule
import dagger.Module

@Module(includes = [ActivityModule::class])
interface MusicTopModule

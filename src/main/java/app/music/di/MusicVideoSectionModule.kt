/*
 * Empty Dagger module that only brings ActivityModule's bindings to its includers.
 */
package app.music.di

import melnorex.ActivityModule
import dagger.Module

@Module(includes = [ActivityModule::class])
interface MusicVideoSectionModule {
}

package galderel

import melnorex.ActivityModule
import dagger.Module

/**
 * This module declares no bindings of its own. It only includes ActivityModule.
 */
@Module(includes = [ActivityModule::class])
interface ShowcaseGaldeRelModule

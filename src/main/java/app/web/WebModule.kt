package app.web

import melnorex.ActivityModule
import dagger.Module

/**
 * Has no bindings of its own and only pulls ActivityModule into this subcomponent.
 */
@Module(
    includes = [
        ActivityModule::class,
    ]
)
interface WebModule

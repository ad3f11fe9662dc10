package welcome

import dagger.Module

/**
 * Adds no bindings yet; the welcome screen's dependencies come from ActivityModule or the parent
 * graph.
 */
@Module
interface WelcomeModule

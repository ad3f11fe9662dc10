package app.injection

import dagger.Module

/**
 * Included by the app module; binds nothing of its own.
 */
@Module
interface RootModuleAggregate

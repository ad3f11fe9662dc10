package app.di.included

import dagger.Module

/**
 * Included by the app module; binds nothing of its own.
 */
@Module
interface IncludedBindingsModule

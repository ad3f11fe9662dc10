package app.di.additional

import dagger.Module

/**
 * Included by the app module; binds nothing of its own.
 */
@Module
interface AdditionalBindingsModule

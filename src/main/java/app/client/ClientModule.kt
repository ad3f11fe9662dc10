package app.client

import dagger.Module

/**
 * Included by FeatureModules; binds nothing of its own.
 */
@Module
interface ClientModule

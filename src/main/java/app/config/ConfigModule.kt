package app.config

import dagger.Module

/**
 * Included by FeatureModules; binds nothing of its own.
 */
@Module
interface ConfigModule

package app.injection.network

import dagger.Module

/**
 * Dagger module that declares no bindings.
 */
@Module
interface MusicModule

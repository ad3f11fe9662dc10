package app.injection.view

import dagger.Module

/**
 * Empty module. It adds no bindings to ViewInjector.
 */
@Module
interface ViewModule

package torveria

import dagger.Module

/**
 * Empty module; the subcomponent gets no extra bindings from it.
 */
@Module
interface ExclusionsModule

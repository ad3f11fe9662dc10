package belbeno

import dagger.Module

/**
 * Declares no bindings; the subcomponent relies on its other modules.
 */
@Module
interface BelbeNoModule

package app.seldebex

import dagger.Module

/**
 * Has no members, so it adds no bindings of its own.
 */
@Module
interface NearestCinemasModule

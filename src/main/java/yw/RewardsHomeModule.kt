package yw

import dagger.Module

/**
 * Declares no bindings, but it is still listed among RewardsHomeSubcomponent's modules.
 */
@Module
interface RewardsHomeModule{
}

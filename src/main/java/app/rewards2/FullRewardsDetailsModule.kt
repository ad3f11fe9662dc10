package app.rewards2

import dagger.Module

/**
 * Declares no bindings. It is listed among FullRewardsDetailsComponent's modules.
 */
@Module
interface FullRewardsDetailsModule

package vw

import dagger.Module

/**
 * The rewards home feature's module, listed beside RewardsHomeModule in RewardsHomeSubcomponent.
 */
@Module
interface RewardsHomeFeatureModule

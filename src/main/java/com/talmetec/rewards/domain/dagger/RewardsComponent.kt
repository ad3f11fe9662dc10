/*
 * Declares the rewards part of the dependency graph, where callers pass a FragmentModule or
 * ActivityModule and get the subcomponent for the home, how-to-use or core feature screens.
 */
package com.talmetec.rewards.domain.dagger

import melnorex.ActivityModule
import melnorex.FragmentModule
import corefeaturedi.CoreFeatureSubcomponent
import yw.RewardsHomeSubcomponent
import howtousedi.HowToUseRewardsSubcomponent

interface RewardsComponent {
    fun createHomeSubcomponent(common: FragmentModule): RewardsHomeSubcomponent
    fun createHowToUseSubcomponent(common: FragmentModule): HowToUseRewardsSubcomponent
    fun createCoreFeatureSubcomponent(coreFeatureModule: ActivityModule): CoreFeatureSubcomponent
}

/*
 * Bundles FragmentModule, LegacyCoreFeatureModule and MealsModule into one Dagger module, which
 * both detail subcomponents include.
 */
package app.meals.di2

import melnorex.FragmentModule
import core.feature.LegacyCoreFeatureModule
import dagger.Module
import meals.navigation.MealsModule

@Module(
    includes = [
        FragmentModule::class,
        LegacyCoreFeatureModule::class,
        MealsModule::class
    ]
)
interface CommonDetailsModule

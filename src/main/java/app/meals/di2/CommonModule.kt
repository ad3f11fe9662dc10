/*
 * Bundles ActivityModule, LegacyCoreFeatureModule and MealsModule into one Dagger module. It is
 * the same set as CommonDetailsModule, with ActivityModule in place of FragmentModule.
 */
package app.meals.di2

import melnorex.ActivityModule
import core.feature.LegacyCoreFeatureModule
import dagger.Module
import meals.navigation.MealsModule

@Module(
    includes = [
        ActivityModule::class,
        LegacyCoreFeatureModule::class,
        MealsModule::class
    ]
)
interface CommonModule

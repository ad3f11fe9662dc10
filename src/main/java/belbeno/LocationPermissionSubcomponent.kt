/*
 * Dagger subcomponent that joins the activity, legacy core feature and location permission modules
 * to supply BelbeNoActivity's dependencies through inject.
 */
package belbeno

import melnorex.ActivityModule

import com.talmetec.core.feature.onboarding.locationpermission.ui.BelbeNoActivity

import core.feature.LegacyCoreFeatureModule

import dagger.Subcomponent

@Subcomponent(modules = [ActivityModule::class, LegacyCoreFeatureModule::class, LocationPermissionModule::class])
interface LocationPermissionSubcomponent {

    fun inject(belbeNoActivity: BelbeNoActivity)
}

/*
 * Declares the meals membership lookup, the onboarding flag and map position saving on top of the
 * user repository contract.
 */
package app.meals.data

import app.identity.Identity
import app.meals.location.MapCameraData
import com.talmetec.common.product.domain.repositories.UserRepository

interface MealsRepository : UserRepository {
    fun getMealsState(identity: Identity?): MealsMembershipState
    fun setOnboardingShown(shouldShow: Boolean)
    fun isOnboardingShown(): Boolean
    fun saveMapLocation(mapLocation: MapCameraData)
}

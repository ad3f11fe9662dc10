/*
 * Resolves the meals membership state and stores meals preferences. UserRepository calls are
 * delegated to the injected userRepository. The membership check reads a stored membership through
 * the finder and then the mapper. The onboarding flag and the last map camera data are written to
 * the named meals key-value store with an edit, a put and apply.
 */
package app.meals.data

import app.comparison2.ApplicationRepository
import app.injection.pricing.MembershipInfoMapper
import app.gson.SubscriptionStatus
import app.identity.Identity
import app.meals.location.MapCameraData
import app.meals2.MealsTrackingKey
import app.rewards4.ProductMembershipFinder
import app.KeyValueStore
import com.talmetec.common.product.domain.repositories.UserRepository
import javax.inject.Inject
import javax.inject.Named

class MealsRepositoryImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val applicationRepository: ApplicationRepository,
    private val getStoredMembershipUseCase: ProductMembershipFinder,
    private val mealsMembershipMapper: MembershipInfoMapper,
    @Named("meals") private val mealsPreferenceRepository: KeyValueStore
) : UserRepository by userRepository, MealsRepository {
    private companion object {
        const val KEY_SHOULD_SHOW_MEALS_ONBOARDING = "KEY_SHOULD_SHOW_MEALS_ONBOARDING"
        const val LAST_MAP_POSITION_KEY = "LAST_MAP_POSITION_KEY"
    }

    /**
     * Without an identity no membership lookup happens, and only the login state chooses between
     * Onboarding and Complete.
     */
    override fun getMealsState(identity: Identity?): MealsMembershipState {
        if (identity == null) {
            return if (applicationRepository.isLoggedIn()) {
                MealsMembershipState.Onboarding
            } else {
                MealsMembershipState.Complete
            }
        } else {
            // This call blocks, so the calling thread waits until the stored membership is found.
            val membershipInfo = getStoredMembershipUseCase.findMembershipBlocking(MealsTrackingKey)
            val membership = mealsMembershipMapper.map(membershipInfo)
            return when {
                // A null mapping result means there is no membership; a mapped membership whose
                // status is anything other than Active becomes InvalidMember.
                membership == null -> MealsMembershipState.NoMembership
                membership.status == SubscriptionStatus.Active -> {
                    MealsMembershipState.ValidMember(membership, identity)
                }
                else -> {
                    MealsMembershipState.InvalidMember(membership, identity)
                }
            }
        }
    }

    override fun setOnboardingShown(shouldShow: Boolean) {
        val editor = mealsPreferenceRepository.edit()
        editor.putBoolean(KEY_SHOULD_SHOW_MEALS_ONBOARDING, shouldShow)
        editor.apply()
    }

    /**
     * Returns true when nothing has been stored yet, so the flag reads as set until
     * setOnboardingShown(false) is called.
     */
    override fun isOnboardingShown(): Boolean = mealsPreferenceRepository.getBoolean(
        KEY_SHOULD_SHOW_MEALS_ONBOARDING,
        true
    )

    override fun saveMapLocation(mapLocation: MapCameraData) {
        val editor = mealsPreferenceRepository.edit()
        editor.put(LAST_MAP_POSITION_KEY, mapLocation)
        editor.apply()
    }
}

package app.injection.network2

import app.tracking2.EventRepository
import javax.inject.Inject

/**
 * Use case for signing out a user.
 *
 * @param visitTrackingRepository The repository responsible for tracking events.
 */
class SignOutUseCase @Inject constructor(
    private val visitTrackingRepository: EventRepository,
) {

    /**
     * Logs out the user.
     */
    suspend fun onSignOut(): Result<Unit> {
        // Sign-out is delegated to the tracking repository only, and its Result is returned
        // unchanged.
        return visitTrackingRepository.signOut()
    }
}

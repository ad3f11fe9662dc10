/*
 * Deletes one favourite by its id for the freshly refreshed identity, wrapped as an RxJava
 * Completable.
 */
package app.tracking.membership

import account.AuthRepository
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

class RemoveFavouriteUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val userSessionRepository: AuthRepository
) {
    fun removeFavourite(favouriteId: String): Completable = rxCompletable {
        // A null identity or a failed delete Result throws inside rxCompletable, so the
        // Completable fails instead of completing.
        userSessionRepository.refreshIdentity().getOrNull()
            ?.let { identity ->
                rewardsRepository.deleteFavourites(listOf(favouriteId), identity).getOrThrow()
            } ?: throw IllegalStateException("Authentication should not be null")
    }
}

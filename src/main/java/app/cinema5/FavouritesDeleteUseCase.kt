/*
 * Deletes favourites by id for an identity through FavouritesService and returns that service's
 * Result unchanged.
 */
package app.cinema5

import app.factory.core.FavouritesService
import javax.inject.Inject
import app.identity.Identity2

class FavouritesDeleteUseCase @Inject constructor(
    private val repository: FavouritesService
) {
    /**
     * A success carries only Unit, so callers learn whether the call failed, not which ids were
     * removed.
     */
    suspend fun deleteFavourites(
        ids: List<String>,
        identity: Identity2
    ): Result<Unit> {
        return repository.deleteFavourites(
            ids = ids,
            identity = identity
        )
    }
}

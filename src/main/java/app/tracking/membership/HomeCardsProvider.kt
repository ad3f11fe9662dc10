package app.tracking.membership

import app.account4.AccountTypeProvider
import app.favourites.model.RemovableFavouriteCinemas
import app.favourites.model.RemovableFavouriteCinemas.FavouriteCinemasResult
import cinema.card.FavouriteCinemasCard
import cinema.card.FavouriteCinemasCard.CinemasState
import cinema.card.FilmsCardState
import app.gson.AccessLevel
import app.movies.session.MoviesContract
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * The movies home's cards: the top films and the user's favourite cinemas, with the ones
 * removed since the last visit.
 */
class HomeCardsProvider @Inject constructor(
    private val topFilmsUseCase: TopFilmsUseCase,
    private val favouriteCinemasFetcher: FavouriteCinemasFetcher,
    private val getAccountTypeUseCase: AccountTypeProvider
) : HomeCardsSource {

    override suspend fun getTopFilms(): FilmsCardState =
        FilmsCardState(topFilmsUseCase.getTopFilms(TOP_FILMS_COUNT).await())

    // Favourites are only loaded for signed-in customers and members (as search and cinema details
    // load them); a guest has none.
    override suspend fun getFeaturedContent(): FavouriteCinemasCard =
        when (getAccountTypeUseCase.getAccountType(MoviesContract)) {
            AccessLevel.CUSTOMER, AccessLevel.MEMBER ->
                FavouriteCinemasCard(favouriteCinemasFetcher.observeFavouriteCinemas().await().toCinemasState())
            else -> FavouriteCinemasCard(CinemasState.Success(emptyList()))
        }

    private fun RemovableFavouriteCinemas.toCinemasState(): CinemasState = when (this) {
        is FavouriteCinemasResult.SuccessWithoutRemovedCinema -> CinemasState.Success(favouriteCinemas)
        is FavouriteCinemasResult.SuccessWithRemovedCinema ->
            CinemasState.SuccessWithRemovedCinemas(favouriteCinemas, removedCinemas)
    }

    private companion object {
        const val TOP_FILMS_COUNT = 10
    }
}

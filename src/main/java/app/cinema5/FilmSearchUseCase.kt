package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.UserLocation2
import javax.inject.Inject

class FilmSearchUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun searchFilms(
        query: String,
        number: Int,
        location: UserLocation2

    ): Result<List<Cinema>> {
        // number is passed on, and the matches for query come back as Cinema items.
        return repository.searchCinemas(
            query = query,
            number = number,
            location = location
        )
    }
}

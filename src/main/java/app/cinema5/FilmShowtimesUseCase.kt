package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.Cinema
import app.discovery.UserLocation2
import javax.inject.Inject

class FilmShowtimesUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    suspend fun fetchFilmShowtimes(
        location: UserLocation2,
        filmId: String,
        date: String,
        number: Int?
    ): Result<List<Cinema>> {
        // number is passed on as is. A null number passes through unchanged, so any cap
        // is left to the repository.
        return repository.getFilmShowtimes(
            location = location,
            filmId = filmId,
            date = date,
            number = number
        )
    }
}

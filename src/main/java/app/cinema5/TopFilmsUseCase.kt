package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.FilmCompact
import javax.inject.Inject

class TopFilmsUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    /**
     * number becomes maxLimit as is, and the results are returned unchanged.
     */
    suspend operator fun invoke(number: Int): Result<List<FilmCompact>> {
        return repository.getTopFilms(maxLimit = number)
    }
}

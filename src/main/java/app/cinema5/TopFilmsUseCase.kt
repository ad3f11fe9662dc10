package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.FilmCompact
import javax.inject.Inject

class TopFilmsUseCase @Inject constructor(
    private val repository: FilmCinemaService
) {
    /**
     * number is passed on as is, and the results are returned unchanged.
     */
    suspend operator fun invoke(number: Int): Result<List<FilmCompact>> {
        return repository.getTopFilms(number = number)
    }
}

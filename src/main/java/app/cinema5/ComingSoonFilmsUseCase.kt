package app.cinema5

import app.cinema3.FilmCinemaService
import app.discovery.FilmCompact
import javax.inject.Inject

class ComingSoonFilmsUseCase @Inject constructor(private val repository: FilmCinemaService) {
    /**
     * number is passed on without validation or clamping.
     */
    suspend operator fun invoke(number: Int): Result<List<FilmCompact>> {
        return repository.getComingSoonFilms(number = number)
    }
}

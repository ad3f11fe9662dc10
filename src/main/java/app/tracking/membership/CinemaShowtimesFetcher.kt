/*
 * Loads a cinema's showtimes for one day from the rewards repository and maps them to films as an
 * RxJava Single.
 */
package app.tracking.membership

import app.cinema4.CinemaApiMapper
import app.film.model.Film
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class CinemaShowtimesFetcher @Inject constructor(
    private val rewardsRepository: RewardsRepository,
    private val zenleVexFilmCompatMapper: CinemaApiMapper
) {

    /**
     * rxSingle starts the suspend call on subscribe. getOrThrow turns a failed result into the
     * Single's error, a null list becomes empty, and null entries are dropped before mapping.
     */
    fun fetchShowtimes(cinemaId: String, date: DateTime): Single<List<Film>> {
        // The repository takes the date as text in year-month-day form.
        return rxSingle { rewardsRepository.getCinemaShowtimes(cinemaId, DateTimeFormat.forPattern("YYYY-MM-dd").print(date)) }
            .map { it.getOrThrow().orEmpty().filterNotNull() }
            .map { zenleVexFilmCompatMapper.toFilmList(it) }
    }
}

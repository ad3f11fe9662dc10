/*
 * Exposes the repository's top films request as an RxJava Single of compact films.
 */
package app.tracking.membership

import app.discovery.FilmCompact
import com.talmetec.common.product.domain.repositories.RewardsRepository
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxSingle

/**
 * Use case responsible for fetching a list of top films.
 */
class TopFilmsUseCase @Inject constructor(
    private val rewardsRepository: RewardsRepository
) {
    fun getTopFilms(count: Int): Single<List<FilmCompact>> = rxSingle {
        // A failed Result errors the Single. A null list becomes empty and null entries are
        // dropped, so the emitted list can be shorter than the repository's.
        rewardsRepository.getTopFilms(count).getOrThrow().orEmpty().filterNotNull()
    }
}

package app.data.injection

import app.di.factories4.PlacesQuery
import app.location.PlacesSearchRepository
import io.reactivex.Single
import javax.inject.Inject

class MealsPlacesSearch @Inject constructor(
    private val mealsPlacesRepository: PlacesSearchRepository
) {
    /**
     * An empty result maps to Loading, not an empty success, and any error becomes Failure.
     */
    fun searchPlaces(
        placesQuery: PlacesQuery
    ): Single<PlacesResult> = mealsPlacesRepository.search(placesQuery)
        .map<PlacesResult> { if (it.isNotEmpty()) PlacesResult.SuccessWithPlaces(it) else PlacesResult.Loading }
        .onErrorReturn { PlacesResult.Failure }
}

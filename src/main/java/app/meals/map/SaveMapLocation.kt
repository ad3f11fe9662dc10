/*
 * Wraps the repository's map-location save in a Completable, so the save runs only when subscribed
 * and any thrown exception reaches the subscriber as an error.
 */
package app.meals.map

import app.meals.data.MealsRepository
import app.meals.location.MapCameraData
import io.reactivex.Completable
import javax.inject.Inject

class SaveMapLocation @Inject constructor(
  private val mealsUserRepository: MealsRepository
) {

  fun saveMapLocation(mapLocation: MapCameraData): Completable =
    Completable.fromAction {
      mealsUserRepository.saveMapLocation(mapLocation)
    }

}

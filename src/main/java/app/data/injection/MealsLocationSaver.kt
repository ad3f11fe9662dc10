/*
 * Stores a chosen SelectedLocation by handing it to the location options repository's select call,
 * and returns whatever that call returns.
 */
package app.data.injection

import app.location.LocationOptions
import app.location.SelectedLocation
import javax.inject.Inject

class MealsLocationSaver @Inject constructor(
    private val mealsLocationSelectionRepository: LocationOptions
) {
    fun saveLocation(locationOption: SelectedLocation) =
        mealsLocationSelectionRepository.select(locationOption)
}

/*
 * Passes through the stream of location options from the location options repository;
 * LocationObservableProvider reads it as the saved location.
 */
package app.data.injection

import app.location.LocationOptions
import javax.inject.Inject

class MealsLocationProvider @Inject constructor(
    private val mealsLocationSelectionRepository: LocationOptions
) {
    fun observeSavedLocation() = mealsLocationSelectionRepository.observeOptions()
}

/*
 * Contract for the place search screen: it receives results, errors, clearing and loading state,
 * and exposes screen events and tapped places as streams.
 */
package app.di.meals

import app.core.mvp.ScreenCloser
import app.places3.PlaceItem
import app.places3.PlaceItemWithQuery
import io.reactivex.Observable

interface PlacesView : ScreenCloser {
    fun showPlaces(places: List<PlaceItemWithQuery>)
    fun showError()
    fun clearResults()
    fun showLoading(show: Boolean)
    fun events(): Observable<PlacesScreenEvent>
    fun locationSelections(): Observable<PlaceItem>
}

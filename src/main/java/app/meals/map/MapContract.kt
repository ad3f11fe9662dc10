/*
 * Declares what a map view offers its caller: streams of cluster taps, pin-id taps and pin data,
 * camera moves driven by a MapCommand, and an action stream for each dialog list item. PinAction
 * lists the outcomes a pin dialog can produce.
 */
package app.meals.map

import app.meals.list.RestaurantDialogListItem
import app.meals.pins.RestaurantPin
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import com.google.maps.android.clustering.Cluster

interface MapContract {

  sealed class PinAction {

    data class Details(val id: String) : PinAction()

    data class Directions(val id: String) : PinAction()

    data class Call(val phoneNumber: String) : PinAction()

    object Dismiss : PinAction()

  }

  val clusterClickEvents: Observable<Cluster<RestaurantPin>>

  val mapInfo: MapInfo?

  fun clearMap()

  fun moveMap(mapDisplayData: MapCommand, animated: Boolean)

  fun pinIdClicks(): Observable<String>

  fun mapPinsEvents(): PublishSubject<MapPinsWithLocation>

  fun resolveListItemAction(listItem: RestaurantDialogListItem): Observable<PinAction>

  fun hideLoading()

}

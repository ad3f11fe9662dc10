/*
 * Adapts app.places.PlacesRepository to this package's PlacesRepository. A search asks the proxy
 * for predictions using the query's token start time and input. It drops any prediction typed as
 * food and drink and maps each remaining one to a PlaceItem, which is STATION if any of its types
 * is transport station and PLACE otherwise. It then truncates the list by the query mode. Detail
 * lookups pass straight through to the proxy and convert latitude and longitude to floats in a
 * LatLong.
 */
package app.di.factories4

import app.geo.LatLong
import app.places3.PlaceDetails
import app.places3.PlaceItem
import app.places3.PlaceType
import io.reactivex.Single
import javax.inject.Inject

class PlacesRepositoryImpl @Inject constructor(
	private val proxy: app.places.PlacesRepository) :
	PlacesRepository {

	override fun searchPlaces(query: PlacesQuery): Single<List<PlaceItem>> {
		return getAllPlaces2(query)
			.map { placeItems -> filterByLimit(query, placeItems) }

	}

	override fun getPlaceDetails(placeId: String): Single<PlaceDetails> {
		return proxy.getPlaceDetails(placeId)
			.map { response -> response.toPlaceDetails() }
	}

	private fun filterByLimit(query: PlacesQuery, placeItems: List<PlaceItem>): List<PlaceItem> {
		// For example, Limited(3) on five items keeps the first three; take also returns the whole
		// list when it holds fewer than the limit.
		return when (val mode = query.placesQueryMode) {
			PlacesQueryMode.Unlimited -> placeItems
			is PlacesQueryMode.Limited -> placeItems.take(mode.number)
		}
	}

	private fun getAllPlaces2(query: PlacesQuery): Single<List<PlaceItem>> {
		return proxy
			.getPlacePredictions(query.tokenStartDateTime, query.input)
			.map { predictions -> predictions.mapPredictions() }
	}

	private fun List<app.places.PlacesRepository.PlacePrediction>.mapPredictions(): List<PlaceItem> {
		return this
			.filter { !it.isFoodAndDrink() }
			.map { item -> PlaceItem(item.placeId, item.description, item.toPlaceType()) }
	}

	private fun app.places.PlacesRepository.PlacePrediction.toPlaceType(): PlaceType {
		return if (this.isTransportStation()) {
			PlaceType.STATION
		} else {
			PlaceType.PLACE
		}
	}

	private fun app.places.PlacesRepository.PlacePrediction.isTransportStation(): Boolean {
		return this.types.any { it == app.places.PlacesRepository.PlaceType.TRANSPORT_STATION }
	}

	private fun app.places.PlacesRepository.PlacePrediction.isFoodAndDrink(): Boolean {
		return this.types.any { it == app.places.PlacesRepository.PlaceType.FOOD_AND_DRINK }
	}

	private fun app.places.PlacesRepository.PlaceDetails.toPlaceDetails(): PlaceDetails {
		// Coordinates are narrowed with toFloat, so any precision beyond a float is lost.
		return PlaceDetails(name, LatLong(lat.toFloat(), lng.toFloat()))
	}
}

/*
 * Collapses Places SDK place types into three app categories. Bakeries, bars, cafes, food outlets,
 * meal delivery, takeaways and restaurants become FOOD_AND_DRINK, and bus, light rail, subway,
 * train and transit stations become TRANSPORT_STATION. Every other type becomes OTHER.
 */
package app.places2

import app.places.PlacesRepository.PlaceType
import com.google.android.libraries.places.api.model.Place

class PlaceTypeMapper {
    fun mapPlaceType(type: Place.Type): PlaceType = when (type) {
        Place.Type.BAKERY,
        Place.Type.BAR,
        Place.Type.CAFE,
        Place.Type.FOOD,
        Place.Type.MEAL_DELIVERY,
        Place.Type.MEAL_TAKEAWAY,
        Place.Type.RESTAURANT -> PlaceType.FOOD_AND_DRINK

        Place.Type.BUS_STATION,
        Place.Type.LIGHT_RAIL_STATION,
        Place.Type.SUBWAY_STATION,
        Place.Type.TRAIN_STATION,
        Place.Type.TRANSIT_STATION -> PlaceType.TRANSPORT_STATION

        else -> PlaceType.OTHER
    }
}

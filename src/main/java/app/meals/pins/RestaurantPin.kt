/*
 * Adapts a restaurant to the map-clustering ClusterItem contract. The clusterer places the pin by
 * its position and uses the name as its title, with an empty snippet and a null z-index.
 */
package app.meals.pins

import app.geo.LatLong
import com.google.maps.android.clustering.ClusterItem
import com.google.android.gms.maps.model.LatLng

class RestaurantPin(
    val id: String,
    val name: String,
    val location: LatLong,
    private val positionLazy: Lazy<LatLng>
) : ClusterItem {
    /**
     * The position is read from the supplied Lazy when the clusterer asks for it, not when the pin
     * is built.
     */
    override fun getPosition(): LatLng =
        positionLazy.value
    override fun getTitle(): String =
        name
    override fun getSnippet(): String =
        ""
    override fun getZIndex(): Float? =
        null

    /**
     * Equality uses only id, name and location. positionLazy is ignored, so two pins with the same
     * data but different Lazy instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RestaurantPin) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (location != other.location) return false
        return true
    }

    /**
     * Hashes the same three fields that equals compares, which keeps the two consistent.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + location.hashCode()
        return result
    }

    override fun toString(): String = "RestaurantPin(id=$id, name=$name, location=$location)"
}

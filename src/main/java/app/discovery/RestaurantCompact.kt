/*
 * Describes a restaurant in compact form, with nested types for its address, its offers and the
 * dining service an offer covers.
 */
package app.discovery

/**
 * Coordinates is the only location field that must be present; address, display name, chain and
 * image may be null, and distance is null unless the caller supplies one.
 */
data class RestaurantCompact(
    val id: String,
    val name: String,
    val brand: String,
    val displayName: String?,
    val chainId: String?,
    val cuisines: List<String>,
    val primaryImage: String?,
    val address: Address?,
    val coordinates: Coordinates,
    val distance: Float? = null,
    val offers: List<RestaurantCompactOffer>
) {
    /**
     * Each offer lists the dining services it applies to and caps the party size at maxDiners.
     */
    data class RestaurantCompactOffer(
        val shortName: String,
        val summary: String,
        val services: List<DiningService>,
        val maxDiners: Int,
        val redemption: Redemption
    )

    /**
     * Every address part is nullable, so any combination of parts may be missing.
     */
    data class Address(
        val building: String?,
        val street: String?,
        val town: String?,
        val postcode: String?,
        val county: String?,
        val country: String?,
    )

    /**
     * DINE_OUT is the only service, and its label is private to the enum.
     */
    enum class DiningService(private val label: String) {
        DINE_OUT("Dine-Out")
    }
}

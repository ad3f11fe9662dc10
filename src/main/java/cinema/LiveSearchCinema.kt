package cinema

/*
 * A cinema found by a live search, with its address.
 */
data class LiveSearchCinema(
    override val id: String,
    override val name: String,
    override val distance: Float?,
    val address: CinemaAddress,
) : Cinema

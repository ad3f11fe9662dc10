/*
 * Groups one film's show times, each kept as start and end strings.
 */
package app.booking

data class Showing(
    val filmId: Int,
    val filmName: String,
    val times: List<ShowTime>,
    val filmType: String
) {
    data class ShowTime(
        val startDate: String,
        val endDate: String
    )
}

/*
 * Describes one film's showings, each with an offset-aware start and end time.
 */
package app.discovery

import java.time.OffsetDateTime

data class Showing(
    val filmId: String,
    val filmName: String,
    val times: List<ShowTime>,
    val filmType: String,
){
    /**
     * The times keep their UTC offsets, so times from different zones stay comparable.
     */
    data class ShowTime(
        val startTime: OffsetDateTime,
        val endTime: OffsetDateTime,
    )
}

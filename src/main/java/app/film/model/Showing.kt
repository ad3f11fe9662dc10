/*
 * Serializable record of one film's showing format and its list of start and end time pairs.
 */
package app.film.model

import java.io.Serializable
import org.joda.time.DateTime

data class Showing(
        val filmId: String,
        val filmName: String,
        val times: List<ShowTime>,
        val filmType: String
) : Serializable {

    data class ShowTime(
            val startDate: DateTime,
            val endDate: DateTime
    ) : Serializable
}

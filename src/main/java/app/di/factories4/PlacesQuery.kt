/*
 * A place search: input text, token start time and result-limit mode.
 */
package app.di.factories4

import org.joda.time.DateTime

data class PlacesQuery(
	val input: String,
	val tokenStartDateTime: DateTime,
	val placesQueryMode: PlacesQueryMode
)

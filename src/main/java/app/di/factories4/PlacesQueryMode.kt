/*
 * Chooses whether place search results are unlimited or capped at a count.
 */
package app.di.factories4

sealed class PlacesQueryMode {

	object Unlimited : PlacesQueryMode()

	data class Limited(val number: Int) : PlacesQueryMode()
}

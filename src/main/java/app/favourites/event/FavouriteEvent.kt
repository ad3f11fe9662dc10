/*
 * Lists the results of adding, removing or loading favourites; only a successful add carries a
 * count.
 */
package app.favourites.event

sealed class FavouriteEvent {
    data class AddFavouriteSuccess(val count: Int) : FavouriteEvent()
    object AddFavouriteError : FavouriteEvent()
    object RemoveFavouriteError : FavouriteEvent()
    object RemoveFavouriteSuccess : FavouriteEvent()
    object MaxFavouriteError : FavouriteEvent()
    object GetFavouriteError : FavouriteEvent()
}

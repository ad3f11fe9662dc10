/*
 * A sealed result whose Success case carries one FavouriteItemModel.
 */
package app.favourites.model

sealed class FavouriteCinemaResult {
    data class Success(val favouriteItem: FavouriteItemModel) : FavouriteCinemaResult()
}

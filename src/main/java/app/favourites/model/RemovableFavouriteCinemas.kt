/*
 * A sealed result for favourite cinemas. Both success cases expose favouriteCinemas.
 * SuccessWithRemovedCinema also carries a separate removedCinemas list.
 */
package app.favourites.model

sealed class RemovableFavouriteCinemas {

    sealed class FavouriteCinemasResult : RemovableFavouriteCinemas() {
        abstract val favouriteCinemas: List<FavouriteCinemaItemModel>

        data class SuccessWithoutRemovedCinema(override val favouriteCinemas: List<FavouriteCinemaItemModel>) : FavouriteCinemasResult()
        data class SuccessWithRemovedCinema(override val favouriteCinemas: List<FavouriteCinemaItemModel>, val removedCinemas: List<FavouriteCinemaItemModel>) : FavouriteCinemasResult()
    }
}

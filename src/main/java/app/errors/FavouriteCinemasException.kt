package app.errors

/**
 * Errors raised while changing the user's favourite cinemas.
 */
sealed class FavouriteCinemasException(message: String) : Throwable(message) {

    object FavouriteCinemasLimitExceededException : FavouriteCinemasException("Favourite cinemas limit exceeded.")
}

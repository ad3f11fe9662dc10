/*
 * Defines a closed set of domain errors as singleton Throwable objects with fixed messages, so
 * callers can branch on them exhaustively with when. Because each is a singleton, it keeps the one
 * stack trace captured when it was first created.
 */
package app.error

sealed class DomainException(override val message: String) : Throwable(
    message = message
) {
    object MissingConfigurationException : DomainException(
        message = "ZenleVex configuration must not be null"
    )

    object CinemaNotFoundException : DomainException(
        message = "Cinema with this ID does not exist."
    )

    object FilmNotFoundException : DomainException(
        message = "Film with this ID does not exist."
    )

    object ShowTimesNotFoundException : DomainException(
        message = "No showTimes were found for provided parameters."
    )

    object BookingConfirmationNotFoundException : DomainException(
        message = "No booking confirmation was found for provided parameters."
    )

    object UnavailableForLegalReasonsException : DomainException(
        message = "The request was answered with 451 Unavailable For Legal Reasons."
    )
}

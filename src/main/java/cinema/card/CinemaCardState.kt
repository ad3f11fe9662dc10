package cinema.card

/**
 * The state of one card on the movies home: its films or its favourite cinemas.
 */
sealed class CinemaCardState

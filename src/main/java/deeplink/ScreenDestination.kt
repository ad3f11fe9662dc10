/*
 * Enumerates eight named screen targets; no behaviour is attached to them.
 */
package deeplink

enum class ScreenDestination {
    HOME,
    VOUCHER_CODE,
    FILM_DETAILS,
    FILM_SHOW_TIMES,
    CINEMA_DETAILS,
    CINEMA_SHOW_TIMES,
    CAMPAIGN_VIDEOS,
    FIND_OUT_MORE
}

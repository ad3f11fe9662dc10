package tracking

/**
 * The consent an event needs before it may be sent.
 */
enum class CookieConsentCategory {
    StrictlyNecessary,
    Marketing,
}

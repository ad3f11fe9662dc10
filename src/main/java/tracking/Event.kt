package tracking

/**
 * A visit-tracking event; each subclass carries its own payload type and is queued and sent as is.
 */
abstract class Event(
    open val serviceName: String,
    open val eventName: String,
    open val cookieConsentCategory: CookieConsentCategory,
    open val payload: Any?,
    open val metadata: EventMetadata,
)

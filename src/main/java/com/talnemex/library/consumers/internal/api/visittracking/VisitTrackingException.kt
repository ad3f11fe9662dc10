package com.talnemex.library.consumers.internal.api.visittracking

/**
 * A sealed abstract class representing exceptions related to visit tracking.
 *
 * @property message The exception message.
 * @property cause The underlying cause of the exception, if any.
 */
public sealed class VisitTrackingException(
    override val message: String,
    override val cause: Throwable? = null,
) : RuntimeException(message, cause) {

    /**
     * An exception indicating that the VisitDescriptor cookie value was in the wrong format.
     */
    public object InvalidCookieFormatException : VisitTrackingException(
        message = "VisitDescriptor cookie value was in a wrong format",
    )

    /**
     * An exception indicating that the VisitDescriptor cookie was not found.
     */
    public object CookieNotFoundException : VisitTrackingException(
        message = "VisitDescriptor cookie was not found",
    )
}

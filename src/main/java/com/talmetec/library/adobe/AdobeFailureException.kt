package com.talmetec.library.adobe

/**
 * Raised when the Adobe Visitor SDK fails to set up or answer.
 */
class AdobeFailureException(message: String, cause: Throwable? = null) : Exception(message, cause)

/*
 * Open base exception with a caller-given message, extended by expired and revoked membership
 * exceptions.
 */
package com.talmetec.core.domain.exceptions

open class InvalidMembershipException(message: String) : Exception(message)

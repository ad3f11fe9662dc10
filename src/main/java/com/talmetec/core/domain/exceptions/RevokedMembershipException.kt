/*
 * Membership exception subtype, so catching InvalidMembershipException also catches this one.
 */
package com.talmetec.core.domain.exceptions

class RevokedMembershipException(message: String) : InvalidMembershipException(message)

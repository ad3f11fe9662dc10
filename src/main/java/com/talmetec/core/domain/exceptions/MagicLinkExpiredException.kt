/*
 * Signals an expired magic link; it carries no message or cause.
 */
package com.talmetec.core.domain.exceptions

class MagicLinkExpiredException : Exception()

/*
 * Exception with the fixed message "location disabled" that wraps the caller-given underlying
 * cause.
 */
package com.talmetec.core.domain.exceptions

class LocationDisabledException(
    cause: Throwable
) : Exception("location disabled", cause)

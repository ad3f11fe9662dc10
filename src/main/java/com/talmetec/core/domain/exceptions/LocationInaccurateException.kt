/*
 * Exception with the fixed message "location inaccurate" and no cause.
 */
package com.talmetec.core.domain.exceptions

class LocationInaccurateException : Exception("location inaccurate")

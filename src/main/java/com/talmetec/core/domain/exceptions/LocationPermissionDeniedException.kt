/*
 * Exception with the fixed message "location permission denied" and no cause.
 */
package com.talmetec.core.domain.exceptions

class LocationPermissionDeniedException : Exception("location permission denied")

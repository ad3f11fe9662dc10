/*
 * Signals rejected credentials, always with the fixed message "Invalid credentials".
 */
package com.talmetec.core.domain.exceptions

class InvalidCredentialsException : Exception("Invalid credentials")

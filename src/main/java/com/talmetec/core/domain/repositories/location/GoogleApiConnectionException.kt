/*
 * Unchecked exception that carries only a detail message.
 */
package com.talmetec.core.domain.repositories.location

class GoogleApiConnectionException(detailMessage: String) : RuntimeException(detailMessage)

/*
 * An IllegalArgumentException subclass that exposes a nullable statusCode for callers to inspect.
 */
package com.talmetec.services.feature.qr.domain

class QrCodeInterpreterClientException(errorMessage: String?, val statusCode: Int?) :
        IllegalArgumentException()

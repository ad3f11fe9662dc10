package app.core.common.data.network.api

import app.booking.ConsumersConfiguration
import app.consent2.VisitConsentStore
import app.http2.ConsumerHeadersInterceptor
import javax.inject.Inject
import okhttp3.Interceptor

/**
 * Adds the headers that the product overview (POS) APIs read: the consumer headers (visitor, session,
 * correlation and causation ids, user agent).
 */
class PosHeadersInterceptor @Inject constructor(
    consumersConfiguration: ConsumersConfiguration,
    secureStorage: VisitConsentStore
) : Interceptor by ConsumerHeadersInterceptor(consumersConfiguration, secureStorage)

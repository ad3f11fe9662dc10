/*
 * Each constant pairs a production-endpoint flag with a production-integration flag, giving three
 * combinations.
 */
package com.talmetec.core.domain.util

enum class Environment(val useProdEndPoint: Boolean, val useProdIntegration: Boolean) {
    DEV(false, false),
    PROD_ENDPOINTS_AND_DEV_INTEGRATIONS(true, false),
    PROD_ENDPOINTS_AND_PROD_INTEGRATION(true, true);
}

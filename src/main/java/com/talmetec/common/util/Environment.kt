package com.talmetec.common.util

/**
 *
 * This is an Enum with 3 booleans, each representing a concern.
 **/
enum class Environment(
    val useProdEndPoint: Boolean,
    val useProdIntegration: Boolean,
    val useMocks: Boolean
) {
    DEV(
        useProdEndPoint = false,
        useProdIntegration = false,
        useMocks = false
    ),
    /**
     * Uses prod endpoints with dev integrations. It differs from the next entry only in
     * useProdIntegration.
     */
    PROD_ENDPOINTS_AND_DEV_INTEGRATIONS(
        useProdEndPoint = true,
        useProdIntegration = false,
        useMocks = false
    ),
    PROD_ENDPOINTS_AND_PROD_INTEGRATION(
        useProdEndPoint = true,
        useProdIntegration = true,
        useMocks = false
    ),
    /**
     * The only entry with useMocks set; its endpoint and integration flags match DEV.
     */
    MOCKS_WITH_DEV_FALLBACK(
        useProdEndPoint = false,
        useProdIntegration = false,
        useMocks = true
    ),
    ;

    /** None of these environments is an affiliate one (the product feed's caller asks). */
    fun isAffiliate() = false
}

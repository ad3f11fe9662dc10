package com.talmetec.services.feature.deeplink

/**
 * The services links' destinations, handed to the receiving screen by [ServicesDeepLinkModule].
 */
enum class DeepLinkTarget {
    ENERGY_NATIVE
}

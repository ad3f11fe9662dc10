/*
 * Carries risk and metadata as untyped Gson JsonObject trees, not typed classes.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.JsonObject

data class WipResponse(
    val risk: JsonObject,
    val metadata: JsonObject
)

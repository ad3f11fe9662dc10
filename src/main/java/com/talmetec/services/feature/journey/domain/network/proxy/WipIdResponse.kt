/*
 * Gson reads id from the JSON key "wip.", including its trailing dot.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

data class WipIdResponse(@SerializedName("wip.") val id: String)

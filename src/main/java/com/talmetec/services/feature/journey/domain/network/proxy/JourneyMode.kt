/*
 * Journey modes, each mapped by Gson from the lowercase hyphenated JSON string shown.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

public enum class JourneyMode {

    @SerializedName("disabled") DISABLED,

    @SerializedName("native-only") NATIVE_ONLY,

    @SerializedName("native-and-web") NATIVE_AND_WEB
}

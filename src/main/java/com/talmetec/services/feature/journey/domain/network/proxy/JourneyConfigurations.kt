/*
 * Holds the list of journey configurations, one Config per journey.
 */
package com.talmetec.services.feature.journey.domain.network.proxy

import com.google.gson.annotations.SerializedName

public data class JourneyConfigurations(
    val journeys: List<Config>
) {

    /**
     * Gson fills id from the JSON "name" key, and fallbackUrl is the only nullable field.
     */
    public data class Config(
        @field:SerializedName("name") public val id: String,
        public val minimumVersion: Int,
        public val deprecatedVersions: List<Long>,
        public val journeyMode: JourneyMode,
        public val fallbackUrl: String?
    )
}

package com.talmetec.services.feature.autocheck.summary.domain.network.proxy

import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences

/**
 * An auto-check's preferences as the preference storage keeps them: under the postcode and fuel type they are for.
 */
data class PreferenceBody(val postcode: String, val fuelType: String, val preferences: EnergyAutoCheckPreferences)

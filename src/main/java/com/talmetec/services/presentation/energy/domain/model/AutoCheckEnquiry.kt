package com.talmetec.services.presentation.energy.domain.model

import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences

/**
 * The enquiry that an energy auto-check runs on: its postcode and fuel type and the preferences stored for it.
 */
class AutoCheckEnquiry(val postcode: String, val fuelType: String, val preferences: EnergyAutoCheckPreferences)

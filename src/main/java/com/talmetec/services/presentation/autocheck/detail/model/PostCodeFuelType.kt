package com.talmetec.services.presentation.autocheck.detail.model

import java.io.Serializable

/**
 * The postcode and fuel type whose auto-check the detail screen shows.
 */
class PostCodeFuelType(val postcode: String, val fuelType: String) : Serializable

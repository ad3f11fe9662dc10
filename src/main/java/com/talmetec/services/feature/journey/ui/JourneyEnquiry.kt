package com.talmetec.services.feature.journey.ui

import java.io.Serializable

/**
 * The energy journey's enquiry, handed from screen to screen of the auto-check: its recon id (whose quotes
 * the enquiry presenter gives) and the postcode and fuel type it is for.
 */
class JourneyEnquiry(val reconId: String, val postcode: String, val fuelType: String) : Serializable

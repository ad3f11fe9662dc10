package com.talmetec.services.feature.journey.ui

import java.io.Serializable

/**
 * The energy journey's enquiry, handed from screen to screen of the auto-check.
 */
class JourneyEnquiry : Serializable

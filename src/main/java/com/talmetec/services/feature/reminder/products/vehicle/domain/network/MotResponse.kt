package com.talmetec.services.feature.reminder.products.vehicle.domain.network

/**
 * The vehicle found for a registration: its make and model and the date its MOT is due.
 */
data class MotResponse(val registration: String, val make: String, val model: String, val motExpiryDate: String)

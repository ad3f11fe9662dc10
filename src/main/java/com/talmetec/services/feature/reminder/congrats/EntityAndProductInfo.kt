package com.talmetec.services.feature.reminder.congrats

import java.io.Serializable

/**
 * The entity and product whose reminder was set (and the date it is due), handed to the congratulations screen.
 */
data class EntityAndProductInfo(val entityName: String, val productName: String, val date: String) : Serializable

package com.talmetec.services.domain.network.proxy.model.reminder

/**
 * A stored reminder, as the reminders backend gives it back.
 */
data class ReminderResponse(val reminderId: String, val entityId: String, val entityName: String, val product: String, val date: String)

package com.talmetec.services.domain.network.proxy.model.reminder

/**
 * A reminder to create: the entity it is for (its id and name, e.g. a vehicle's registration and make), the
 * product it reminds of and the date it is due.
 */
data class ReminderRequest(val entityId: String, val entityName: String, val product: String, val date: String)

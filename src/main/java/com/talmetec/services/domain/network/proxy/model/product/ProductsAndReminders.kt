package com.talmetec.services.domain.network.proxy.model.product

import com.talmetec.services.domain.network.proxy.model.reminder.ReminderResponse

/**
 * The customer's products with their reminders.
 */
data class ProductsAndReminders(val reminders: List<ReminderResponse>)

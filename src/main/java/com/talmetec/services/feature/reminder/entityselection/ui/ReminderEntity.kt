package com.talmetec.services.feature.reminder.entityselection.ui

/**
 * One thing a reminder can be set for, as listed on the selection screen.
 */
data class ReminderEntity(val id: String, val name: String)

/**
 * The entity the user picked.
 */
data class SelectedEntity(val entity: ReminderEntity)

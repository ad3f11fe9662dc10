package com.talmetec.services.feature.reminder.flow.ui

import java.io.Serializable

/**
 * Which reminder the flow sets for the vehicle it looks up; [product] is what the reminder is of.
 */
sealed class ReminderFlow(val product: String) : Serializable {
    /** A reminder of the vehicle's MOT. */
    object Mot : ReminderFlow("MOT")

    /** A reminder to cancel the vehicle's cover before its MOT date; the screen offers its menu. */
    object Cancellation : ReminderFlow("cancellation")
}

package com.talmetec.services.feature.reminder.congrats

import io.reactivex.Observable

/**
 * The reminder congratulations screen's view.
 */
interface ReminderCongratsView {

    val backClicks: Observable<Unit>

    val gotItClicks: Observable<Unit>

    /**
     * Shows the reminder that was set: for [entityName]'s [productName], due on [date].
     */
    fun showReminder(entityName: String, productName: String, date: String)
}

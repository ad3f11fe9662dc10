/*
 * Contract for the congratulations presenter: attach it with the reminder info, then detach it.
 */
package com.talmetec.services.feature.reminder.congrats

interface ReminderCongratsPresenter {

    fun attachView(view: ReminderCongratsView, entityAndProductInfo: EntityAndProductInfo)

    fun detachView()
}

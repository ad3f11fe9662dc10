/*
 * Contract for the entity selection presenter: attach it to a view, then detach it.
 */
package com.talmetec.services.feature.reminder.entityselection.ui

interface ReminderEntitySelectionPresenter {

    fun attachView(view: ReminderEntitySelectionView)

    fun detachView()
}

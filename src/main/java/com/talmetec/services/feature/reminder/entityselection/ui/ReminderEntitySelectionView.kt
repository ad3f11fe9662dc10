package com.talmetec.services.feature.reminder.entityselection.ui

import io.reactivex.Observable

/**
 * The screen where the user picks what a reminder is for.
 */
interface ReminderEntitySelectionView {

    val upNavigationClicks: Observable<Unit>

    val menuItemClicks: Observable<Unit>

    val entitySelections: Observable<SelectedEntity>

    val navigationClicks: Observable<Unit>

    val backClicks: Observable<Unit>

    fun showReminders(reminders: List<ReminderEntity>)
}

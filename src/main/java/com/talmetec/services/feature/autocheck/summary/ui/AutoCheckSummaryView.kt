/*
 * The summary screen's view contract: a subject holds the current preferences and click streams
 * feed the presenter. The error dialog answers once with the user's choice.
 */
package com.talmetec.services.feature.autocheck.summary.ui

import com.talmetec.core.data.network.error.ErrorType
import com.talmetec.services.feature.autocheck.preferences.domain.EnergyAutoCheckPreferences
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

interface AutoCheckSummaryView {
    /**
     * Because this is a BehaviorSubject, its latest preferences can be read at once.
     */
    fun getPreferencesSubject(): BehaviorSubject<EnergyAutoCheckPreferences>
    fun showPreferences(preferences: EnergyAutoCheckPreferences)
    fun setProgressVisible(show: Boolean)
    fun journeyClicks(): Observable<Unit>
    fun navigationClicks(): Observable<Unit>
    fun itemClicks(): Observable<AutoCheckSummaryItem.SummaryItemType>
    fun showErrorDialog(errorType: ErrorType): Single<ErrorChoice>
}

/*
 * Immutable snapshot the exclusions screen renders; each new state is a copy with changed fields.
 */
package app.exclusions

import app.calendar.model.CalendarItem.DateItem

data class UiState(
    val restaurantName: String,
    val exclusionDates: List<DateItem>,
    val dailyExclusionsItem: String?,
    val error: String?,
    val loading: Boolean
) : app.core.mvp.UiState

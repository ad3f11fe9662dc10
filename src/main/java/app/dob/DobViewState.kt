/*
 * Lists the states the Dob view renders: min, max and default dates, a set date string, or a
 * validity flag.
 */
package app.dob

import org.joda.time.LocalDate

sealed class DobViewState {

    data class DobWasClicked(
        val minDate: LocalDate,
        val maxDate: LocalDate,
        val defaultDate: LocalDate
    ) : DobViewState()

    data class DobWasSet(
        val dobString: String
    ) : DobViewState()

    data class DobWasValidated(
        val isDobValid: Boolean
    ) : DobViewState()


}

/*
 * Checks whether a date of birth gives an age from 15 to 120 inclusive.
 */
package app.store

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class DateOfBirthValidator @Inject constructor() {

    fun isAgeInRange(dateOfBirth: LocalDate): Boolean {
        // Only whole years count, so someone one day short of turning 15 is 14 and fails. A future
        // date gives a negative age.
        val age = ChronoUnit.YEARS.between(dateOfBirth, LocalDate.now())
        return age in MINIMUM_AGE..MAXIMUM_AGE
    }

    companion object {
        private const val MINIMUM_AGE = 15L
        private const val MAXIMUM_AGE = 120L
    }
}

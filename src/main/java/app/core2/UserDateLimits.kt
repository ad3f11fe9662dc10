/*
 * Declares three date bounds as Joda LocalDate values.
 */
package app.core2

import org.joda.time.LocalDate

interface UserDateLimits {
    fun getMinimumDate(): LocalDate
    fun getMinimumAgeDate(): LocalDate
    fun getDefaultAgeDate(): LocalDate
}

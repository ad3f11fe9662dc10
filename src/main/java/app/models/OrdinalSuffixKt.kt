/*
 * Picks the English ordinal suffix for a Long, ignoring sign: 112 gives 'th', 22 gives 'nd'.
 */
package app.models

import kotlin.math.abs

fun Long.ordinalSuffix(): String {
    return when (abs(this) % 100) {
        in 11..13 -> "th"
        else -> when (abs(this) % 10) {
            1L -> "st"
            2L -> "nd"
            3L -> "rd"
            else -> "th"
        }
    }
}

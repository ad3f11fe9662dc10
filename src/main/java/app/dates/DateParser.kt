package app.dates

import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Reads the date of a comparison service timestamp ("2021-06-01T10:15:30Z") or plain date
 * ("2021-06-01"); null when the text is neither.
 */
object DateParser {
    fun parse(value: String): LocalDate? =
        runCatching { OffsetDateTime.parse(value).toLocalDate() }
            .recoverCatching { LocalDate.parse(value.take(10)) }
            .getOrNull()
}

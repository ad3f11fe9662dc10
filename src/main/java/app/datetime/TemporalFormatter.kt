package app.datetime

import java.time.format.DateTimeFormatter
import java.time.temporal.Temporal
import java.time.temporal.TemporalAccessor

/**
 * An extension to the [java.time.format.DateTimeFormatter] API to allow DateTimeFormatter to be created for a given
 * [java.time.temporal.Temporal] Type.
 */
interface TemporalFormatter {

    /**
     * Format the [temporal] instance according to the [style] provided. Falls back to the [temporal]'s
     * [toString] when no formatter is available.
     *
     * @param temporal the temporal to apply the formatting to
     * @param style the formatting to use to format the [temporal]
     */
    fun format(temporal: Temporal, style: DateStyle): String =
        createFormatter(temporal, style)?.format(temporal) ?: temporal.toString()

    /**
     * Create a date format for the [temporal] in the [style] provided. The formatter will format the [temporal]
     * according to the provided [style].
     *
     * @param temporal the temporal to create a formatter for
     * @param style the formatting to apply the [temporal]
     */
    fun createFormatter(temporal: TemporalAccessor, style: DateStyle): DateTimeFormatter?

}

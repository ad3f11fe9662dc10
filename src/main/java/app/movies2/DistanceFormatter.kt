/*
 * Formats an optional distance as its rounded number, a space and a singular or plural unit label
 * from string resources; a null distance gives empty text.
 */
package app.movies2

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import java.text.DecimalFormat
import strings.StringRes

object DistanceFormatter {
    @Composable
    fun formatDistance(distance: Float?): AnnotatedString {
        if (distance == null) return AnnotatedString("")
        val pattern = when {
            // Distances of 10 or more round to whole numbers, while smaller ones keep one optional
            // decimal, so 3.27 shows "3.3" and 2.0 shows "2".
            distance >= 10 -> "#"
            else -> "0.#"
        }
        val formattedDistance = DecimalFormat(pattern).format(distance)
        // The label is chosen from the rounded text, so 1.04, shown as "1", takes the singular
        // unit.
        val unitString = stringResource(
            when (formattedDistance) {
                "1" -> StringRes.distanceUnitSingular
                else -> StringRes.distanceUnitPlural
            }
        )

        return buildAnnotatedString {
            append(formattedDistance)
            append(" ")
            append(unitString)
        }
    }
}

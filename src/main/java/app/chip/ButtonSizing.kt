/*
 * Pairs a button's padding with its corner shape and compares instances by those two values only,
 * so equal pairs count as equal and hash alike.
 */
package app.chip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape

class ButtonSizing(
    val paddingValues: PaddingValues,
    val roundedCornerShape: RoundedCornerShape
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonSizing) return false
        if (paddingValues != other.paddingValues) return false
        if (roundedCornerShape != other.roundedCornerShape) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash uses the same two fields that equals checks, which keeps equal instances in the
        // same hash bucket.
        return paddingValues.hashCode() * 31 + roundedCornerShape.hashCode()
    }

    override fun toString(): String {
        return "ButtonSizing(paddingValues=$paddingValues, roundedCornerShape=$roundedCornerShape)"
    }
}

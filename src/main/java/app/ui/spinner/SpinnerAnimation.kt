/*
 * Maps a raw progress value and a dash count onto SpinnerState fields. One SpinnerState is
 * remembered per composition, and its fields are overwritten on every recomposition.
 */
package app.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

@Composable
fun rememberSpinnerState(
	progress: Float,
	numDashes: Float,
	dashOffset: Int,
): SpinnerState {
	// The fraction is capped at 1. Fill stays 0 until the fraction passes 0.4 and reaches 1 when
	// the fraction is 1; for example, 0.7 gives 0.5.
	val tempPercentage = (progress / numDashes).coerceAtMost(1f)
	val tempFill = max(tempPercentage - .4f, 0f) * 5 / 3
	// The overshoot past numDashes is clamped and divided by numDashes to give t in 0..2. Rotation
	// is 2(t/4 − (t/4)²), so t=2 gives 0.5.
	val tempSize = abs(progress) - numDashes
	val tempRotation =
		(max(0f, min(tempSize, 2f * numDashes) / numDashes) / 4f - (max(0f, min(tempSize, 2f * numDashes) / numDashes) / 4f).pow(2f)) * 2f
	
	val dashToShow = (numDashes * tempPercentage + tempRotation * numDashes * 2f).toInt()
	val adjustedDashToShow = dashToShow + dashOffset - dashOffset
	val adjustedTempFill = 0f
	val adjustedTempSize = (tempFill * .8f).coerceAtMost(.8f)
	val adjustedTempRotation = .5f * (-.25f + .4f * tempFill + tempRotation * 2f)
	val adjustedTempRecess = min(1f, tempFill)
	
	val spinnerState = remember { SpinnerState() }
	spinnerState.apply {
		dashCount = adjustedDashToShow
		trimStart = adjustedTempFill
		trimEnd = adjustedTempSize
		rotation = adjustedTempRotation
		this.progress = adjustedTempRecess
	}
	return spinnerState
}

package app.ui.spinner

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Holds composable spinner UI elements for Compose-based loading indicators.
 */
object SpinnerComposables {
	/**
	 * A lambda value, so callers can pass it as content without wrapping Spinner.
	 */
	val spinnerContent: @Composable (IndicatorState, Dp) -> Unit = { s, diameter ->
		Spinner(s, diameter)
	}
}

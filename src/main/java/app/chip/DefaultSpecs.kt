package app.chip

object DefaultSpecs {
    /**
     * Padding built from 16 through androidx.compose.ui.unit.Dp, visible only inside DefaultSpecs.
     */
    private val defaultPadding = androidx.compose.foundation.shape.RoundedCornerShape(androidx.compose.ui.unit.Dp(16f))
}

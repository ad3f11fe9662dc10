package app.chip

object DefaultSpecs {
    /**
     * Padding built from 16 through androidx.compose.ui.unit.Dp, visible only inside DefaultSpecs.
     */
    private val defaultPadding = a0.g_2.c(androidx.compose.ui.unit.Dp(16))
}

/*
 * Holds default opacity levels, from fully opaque 1 down to 0.12 for disabled content.
 */
package app.ui.theme

data class ReplacementContentAlpha(
    val high: Float = 1f,
    val medium: Float = 0.80f,
    val low: Float = 0.38f,
    val disabled: Float = 0.12f,
    val disabledContainer: Float = 0.12f
)

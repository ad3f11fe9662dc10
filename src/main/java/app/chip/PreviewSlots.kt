/*
 * Two composable lambdas that draw nothing, usable as empty content slots.
 */
package app.chip

import androidx.compose.runtime.Composable

internal object PreviewSlots {
    val emptyContent: @Composable () -> Unit = {}
    val placeholderContent: @Composable () -> Unit = {}
}

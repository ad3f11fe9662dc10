/*
 * Adds spacing to MaterialTheme; each read returns a new default CtmSpacing.
 */
package app.ui.theme

import androidx.compose.material.MaterialTheme

val MaterialTheme.spacing get() = CtmSpacing()

package compose.scroll

import androidx.compose.runtime.Composable

/**
 * Always returns the single a_2 object, with no per-composition state created.
 */
@Composable
internal fun platformScrollConfig(): x_2 = a_2

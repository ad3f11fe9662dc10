@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.scroll

import androidx.compose.runtime.Composable

/**
 * Always returns the single AndroidScrollConfig object, with no per-composition state created.
 */
@Composable
internal fun platformScrollConfig(): androidx.compose.foundation.gestures.ScrollConfig = AndroidScrollConfig

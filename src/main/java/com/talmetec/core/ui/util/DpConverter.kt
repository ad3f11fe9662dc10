/*
 * Converts dp to pixels using the resources' display density; 8dp at density 2.0 gives 16f.
 */
package com.talmetec.core.ui.util

import android.content.res.Resources
import android.util.TypedValue

object DpConverter {
    fun dpToPx(resources: Resources, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
}

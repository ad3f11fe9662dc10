/*
 * Injectable with no dependencies; start only calls startShimmer on the given layout.
 */
package com.talmetec.core.ui.shimmer

import com.facebook.shimmer.ShimmerFrameLayout
import javax.inject.Inject

/** Starts a shimmer layout's shimmer. */
class ShimmerStarter @Inject constructor() {
    fun start(layout: ShimmerFrameLayout) {
        layout.startShimmer()
    }
}

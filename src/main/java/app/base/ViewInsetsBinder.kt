/*
 * Mixin that lets implementers set a view's top margin to the top system window inset whenever
 * insets are applied.
 */
package app.base

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

interface ViewInsetsBinder {

    // Keeps the view below the top system window inset
    fun applyInsetsListener(view: View) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, inset: WindowInsetsCompat ->
            applyTopInsetMargin(v, inset)
        }
    }

    private fun applyTopInsetMargin(v: View, inset: WindowInsetsCompat): WindowInsetsCompat {
        val topInset = inset.systemWindowInsetTop
        // The cast throws unless the parent gives the view margin layout params. Insets are
        // consumed so that children don't receive them again.
        val params = v.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = topInset
        return inset.consumeSystemWindowInsets()
    }
}

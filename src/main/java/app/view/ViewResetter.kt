/*
 * Puts a view back into its untransformed state.
 */
package app.view

import android.view.View

object ViewResetter {
    @JvmStatic
    fun resetView(v: View) {
        v.alpha = 1f
        v.scaleY = 1f
        v.scaleX = 1f
        v.translationY = 0f
        v.translationX = 0f
        v.rotation = 0f
        v.rotationY = 0f
        v.rotationX = 0f
        // The pivot is centred from the measured size, so on a view that has not been measured yet
        // it falls to the top-left corner.
        v.pivotY = v.measuredHeight / 2f
        v.pivotX = v.measuredWidth / 2f
        // Clears the start delay left on the view's property animator, so the next animation
        // starts at once.
        v.animate().setInterpolator(null).setStartDelay(0)
    }
}

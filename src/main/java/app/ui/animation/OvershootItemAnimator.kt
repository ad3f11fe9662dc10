/*
 * Passes an OvershootInterpolator to TranslateFadeItemAnimator. It sets the add and remove
 * durations from one integer resource, converted to Long. Other durations keep their inherited
 * values.
 */
package app.ui.animation

import android.content.Context
import android.view.animation.OvershootInterpolator
import app.animation.TranslateFadeItemAnimator
import app.config4.LayoutResIds

class OvershootItemAnimator(context: Context) : TranslateFadeItemAnimator(OvershootInterpolator()) {
    init {
        val animationDuration = context.resources.getInteger(LayoutResIds.animationDuration).toLong()
        addDuration = animationDuration
        removeDuration = animationDuration
    }
}

/*
 * Animates RecyclerView items. Added items slide back to no vertical offset while fading in to
 * full opacity, and removed items slide down while fading out. Both animations use the supplied
 * interpolator, the base class's durations and per-holder delays, and its default listeners.
 */
package app.animation

import android.view.animation.Interpolator
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.recyclerview.animators.BaseItemAnimator

open class TranslateFadeItemAnimator(interpolator: Interpolator) : BaseItemAnimator() {

    init {
        this.interpolator = interpolator
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        with(holder.itemView.animate()) {
            translationY(0f)
            alpha(1.0f)
            duration = addDuration
            interpolator = this@TranslateFadeItemAnimator.interpolator
            setListener(DefaultAddAnimatorListener(holder))
            startDelay = getAddDelay(holder)
            start()
        }
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        with(holder.itemView.animate()) {
            // Offset is a quarter of the item height, so a 200 px row moves 50 px downward as it
            // fades.
            translationY(holder.itemView.height * +0.25f)
            alpha(0f)
            duration = removeDuration
            interpolator = this@TranslateFadeItemAnimator.interpolator
            setListener(DefaultRemoveAnimatorListener(holder))
            startDelay = getRemoveDelay(holder)
            start()
        }
    }

    override fun preAnimateRemoveImpl(holder: RecyclerView.ViewHolder) {
        with(holder.itemView) {
            // Resting state that animateRemoveImpl starts from: no offset, fully opaque.
            translationY = 0f
            alpha = 1f
        }
    }
}

/*
 * Two-step contract for RecyclerView holder animations: prepare a holder for an add or a remove,
 * then animate it while reporting to the given listener.
 */
package animation

import android.animation.Animator
import androidx.recyclerview.widget.RecyclerView

interface ItemAnimation {
    fun prepareAdd(holder: RecyclerView.ViewHolder)
    fun animateAdd(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
    fun prepareRemove(holder: RecyclerView.ViewHolder)
    fun animateRemove(holder: RecyclerView.ViewHolder, listener: Animator.AnimatorListener)
}

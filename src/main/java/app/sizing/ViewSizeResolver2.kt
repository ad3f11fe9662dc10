package app.sizing

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

interface ViewSizeResolver2<T : View> : SizeResolver {

    val view: T

    val subtractPadding: Boolean

    /**
     * Wait for layout, then get the size.
     */
    override suspend fun resolveSize(): Size {
        // Fast path: the view is already laid out.
        computeSize()?.let { return it }

        // Slow path: suspend and wait for the view to be laid out.
        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver
            // The listener is only removed once a size resolves. Until then it runs on every
            // pre-draw pass and lets the draw go ahead.
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {

                // A continuation must not be resumed twice. This flag keeps repeated onPreDraw
                // calls from resuming again.
                private var resumed = false

                override fun onPreDraw(): Boolean {
                    val size = computeSize()
                    if (size != null) {
                        // The listener is removed before resuming, so it stops running once a size
                        // is found.
                        removePreDrawListener(viewTreeObserver, this)
                        if (!resumed) {
                            resumed = true
                            continuation.resume(size)
                        }
                    }
                    // Returning true never cancels the frame being drawn.
                    return true
                }
            }

            viewTreeObserver.addOnPreDrawListener(preDrawListener)
            // A cancelled wait must also remove the listener. Otherwise it keeps running on every
            // frame.
            continuation.invokeOnCancellation { removePreDrawListener(viewTreeObserver, preDrawListener) }
        }
    }

    /**
     * Return the size of this view along one axis. If the layout dimension is
     * [WRAP_CONTENT] return an undefined dimension for that axis and if no positive
     * size can be determined then return null.
     */
    private fun getDimension(layoutParamSize: Int, viewSize: Int, paddingSum: Int): Dimension? {
        // WRAP_CONTENT gives that axis no fixed bound, so it resolves at once as Undefined.
        if (layoutParamSize == WRAP_CONTENT) return Dimension.Undefined

        // The requested layout size wins over the measured size. For example, width 300 with
        // padding 16+16 gives 268. MATCH_PARENT (-1) or 0 always yields a value of 0 or less and
        // falls through.
        val paramSize = layoutParamSize - paddingSum
        if (paramSize > 0) return pixelDimension(paramSize)

        val measuredSize = viewSize - paddingSum
        // The measured size is used only after layout has set it. A view no bigger than its
        // padding also ends up here.
        if (measuredSize > 0) return pixelDimension(measuredSize)

        // Null means "not resolvable yet", so the caller waits for another pre-draw.
        return null
    }

    private fun getWidthDimension(): Dimension? {
        // Missing layout params are treated as MATCH_PARENT (-1), which falls through to the
        // measured width.
        val size = view.layoutParams?.width ?: -1
        val viewSize = view.width
        val paddingSum = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        return getDimension(size, viewSize, paddingSum)
    }

    private fun getHeightDimension(): Dimension? {
        val size = view.layoutParams?.height ?: -1
        val viewSize = view.height
        val paddingSum = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
        return getDimension(size, viewSize, paddingSum)
    }

    /**
     * Return the layout size of this view. If either dimension can't be resolved, return null.
     */
    private fun computeSize(): Size? {
        // Both axes must resolve. One unresolved axis makes the whole size null, and the caller
        // keeps waiting.
        val width = getWidthDimension() ?: return null
        val height = getHeightDimension() ?: return null
        return Size(width, height)
    }

    /**
     * Remove [preDrawListener] from this view's [ViewTreeObserver]. If the [ViewTreeObserver]
     * is no longer alive, grab a new one from our view.
     */
    private fun removePreDrawListener(
        viewTreeObserver: ViewTreeObserver,
        preDrawListener: ViewTreeObserver.OnPreDrawListener,
    ) {
        // Removing from an observer that is no longer alive throws IllegalStateException. In that
        // case the view's current observer is used instead.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
        }
    }
}

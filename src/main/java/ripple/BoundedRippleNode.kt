/*
 * Draws a press ripple through a platform effect taken from a shared RippleContainer, painted onto
 * the native canvas above the content and the state layer. Each draw pass records the node size
 * and the pixel radius, and addInteraction later hands these to the effect, so a draw must happen
 * before a press for the ripple to get real bounds. The current effect is kept in Compose state.
 * Ending a ripple flips a second state flag that the draw block reads, which forces a redraw. When
 * the node is forgotten or abandoned, it releases itself from the container.
 */
package ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt

internal class BoundedRippleNode(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>,
    private val rippleContainer: RippleContainer
) : RippleNode(bounded, rippleAlpha), RememberObserver {

    private var rippleState by mutableStateOf<RippleEffect?>(null)

    private var isRippleActive by mutableStateOf(true)

    private var size: Size = Size.Unspecified
    /**
     * Stays -1, and size stays Unspecified, until the first draw pass sets them.
     */
    private var radiusPx: Int = -1

    private val onRippleEnd: () -> Unit = {
        isRippleActive = !isRippleActive
    }

    fun resetRippleState() {
        rippleState = null
    }

    private fun invalidateRipple() {
        rippleContainer.invalidate(this)
    }

    override fun ContentDrawScope.drawIndication() {
        this@BoundedRippleNode.size = size
        // A NaN radius, such as Dp.Unspecified, means the radius is derived from the size and
        // boundedness; otherwise the Dp value is converted directly, e.g. 20dp at density 2 gives
        // 40 px.
        radiusPx =
            if (radius.value.isNaN()) RippleUtils.calculateRadius(this, bounded, size).roundToInt()
            else radius.roundToPx()
        val color = color.value
        val alpha = rippleAlpha.value.alpha
        drawContent()
        drawStateLayer(this, radius, color)
        drawIntoCanvas { canvas ->
            isRippleActive // Read so that a change of this state redraws the ripple
            rippleState?.let { effect ->
                effect.update(size, radiusPx, color, alpha)
                effect.draw(canvas.nativeCanvas)
            }
        }
    }

    override fun onForgotten() {
        invalidateRipple()
    }

    override fun onAbandoned() {
        invalidateRipple()
    }

    override fun addInteraction(interaction: PressInteraction.Press, scope: CoroutineScope) {
        val effect = rippleContainer.rippleFor(this)
        effect.showRipple(
            interaction = interaction,
            bounded = bounded,
            size = size,
            radius = radiusPx,
            color = color.value,
            rippleAlpha = rippleAlpha.value.alpha,
            onRemove = onRippleEnd
        )
        rippleState = effect
    }

    override fun onRemembered() {

    }

    override fun removeInteraction(interaction: PressInteraction.Press) {
        rippleState?.finish()
    }
}

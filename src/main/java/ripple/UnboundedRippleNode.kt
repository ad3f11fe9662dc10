/*
 * Draws press ripples as RippleAnimation objects kept in a Compose state map keyed by press, so
 * adding or removing an entry redraws the indication. Each new press finishes every running ripple
 * and then starts its own animation in the caller's scope; its entry is dropped once that
 * animation ends. Releasing a press only finishes its animation. Forgetting or abandoning the node
 * clears all entries at once.
 */
package ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class UnboundedRippleNode(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
    private val rippleAlpha: State<RippleAlpha>
) :
    RippleNode(bounded, rippleAlpha), RememberObserver {
    private val ripples = mutableStateMapOf<PressInteraction.Press, RippleAnimation>()

    private fun DrawScope.drawRipples(color: Color) {
        ripples.forEach { (_, ripple) ->
            val alpha = rippleAlpha.value.alpha
            // A zero alpha skips the draw call entirely instead of drawing a fully transparent
            // ripple.
            if (alpha != 0f) {
                ripple.draw(drawScope = this, color.copy(alpha = alpha))
            }
        }
    }

    override fun ContentDrawScope.drawIndication() {
        val color = color.value
        drawContent()
        drawStateLayer(this, radius, color)
        drawRipples(color)
    }

    override  fun onForgotten() {
        ripples.clear()
    }

    override fun onAbandoned() {
        ripples.clear()
    }


    override fun addInteraction(interaction: PressInteraction.Press, scope: CoroutineScope) {
        // Finish existing ripples before adding a new one
        ripples.forEach { entry -> entry.value.finish() }
        val origin = if (bounded) interaction.pressPosition else null
        val rippleAnimation = RippleAnimation(origin, radius, bounded)
        ripples[interaction] = rippleAnimation
        scope.launch {
            // The finally block removes the entry even when the scope is cancelled mid-animation,
            // so no ripple is left in the map.
            try {
                rippleAnimation.animate()
            } finally {
                ripples.remove(interaction)
            }
        }
    }

    override fun removeInteraction(interaction: PressInteraction.Press) {
        ripples[interaction]?.finish()
    }

    override fun onRemembered() {

    }
}

/*
 * Draws a rotating circular arc from Compose state, with an optional triangular cap at its end.
 * Its properties are snapshot state, so a change to any value read during drawing causes a redraw.
 * onDraw rotates the canvas by progress and builds a square around the center whose half-side is
 * padding plus half the stroke. It then strokes an arc between angles derived from rotation,
 * endOffset and progress. When roundCaps is set, drawProgressArc reuses a single path to draw the
 * cap triangle, sized by startOffset, capOffset and painterAlpha. The intrinsic size is
 * unspecified, so the painter fills whatever bounds it is given.
 */
package app.ui.spinner

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

class CircularProgressPainter : Painter() {
    var color: Color by mutableStateOf(Color.Unspecified)
    var alpha: Float by mutableStateOf(1f)
    var padding: Dp by mutableStateOf(0.dp)
    var strokeWidth: Dp by mutableStateOf(5.dp)
    var roundCaps: Boolean by mutableStateOf(false)
    var startOffset: Dp by mutableStateOf(0.dp)
    var capOffset: Dp by mutableStateOf(0.dp)
    var painterAlpha: Float by mutableStateOf(1f)

    /**
     * A single path is created on first use and reset before each cap is drawn, so no new Path is
     * allocated on every frame.
     */
    private val pathLazy: Path by lazy {
        Path().apply { fillType = PathFillType.EvenOdd }
    }

    override val intrinsicSize: Size
        get() = Size.Unspecified

    var rotation: Float by mutableStateOf(0f)
    var endOffset: Float by mutableStateOf(0f)
    var progress: Float by mutableStateOf(0f)

    /**
     * Stores the alpha that the Painter framework passes in. Returning true means this class
     * applies the alpha itself: onDraw passes it to both drawArc and drawPath.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun DrawScope.onDraw() {
        rotate(progress, center) {
            val paddingPx = padding.toPx()
            val strokePx = strokeWidth.toPx()
            // With padding 10px and stroke 4px, the arc's centerline sits 12px from the center and
            // its outer edge sits at 14px.
            val radius = paddingPx + strokePx / 2f
            val arcRect = Rect(
                center.x - radius,
                center.y - radius,
                center.x + radius,
                center.y + radius
            )
            // Angles are fractions of a turn times 360. For example, rotation 0.1, endOffset 0.6
            // and progress 0.2 give a start of 108°, an end of 288° and a sweep of 180°. progress
            // shifts both ends, so the sweep depends only on endOffset minus rotation.
            val startAngle = (rotation + progress) * 360f
            val endAngle = (endOffset + progress) * 360f
            val sweepAngle = endAngle - startAngle
            drawArc(
                color = color,
                startAngle = startAngle,
                sweepAngle = sweepAngle,
                useCenter = false,
                topLeft = arcRect.topLeft,
                size = arcRect.size,
                alpha = alpha,
                style = Stroke(width = strokeWidth.toPx(), cap = StrokeCap.Square)
            )
            // The arc itself is always stroked with square caps. The triangle is added only when
            // roundCaps is true.
            if (roundCaps) {
                drawProgressArc(startAngle, sweepAngle, arcRect)
            }
        }
    }

    private fun DrawScope.drawProgressArc(
        startAngle: Float,
        sweepAngle: Float,
        arcRect: Rect
    ) {
        // Triangle at the origin, then moved onto the arc's edge and rotated to the arc's end
        pathLazy.reset()
        pathLazy.moveTo(0f, 0f)
        // The triangle's base spans startOffset and its apex reaches capOffset, both scaled by
        // painterAlpha. A painterAlpha of 0 collapses the triangle to a point.
        pathLazy.lineTo(startOffset.toPx() * painterAlpha, 0f)
        pathLazy.lineTo(startOffset.toPx() * painterAlpha / 2f, capOffset.toPx() * painterAlpha)
        val centerX = arcRect.center.x
        val radiusX = min(arcRect.width, arcRect.height) / 2f
        // After translation, the midpoint of the base sits on the arc rectangle's right edge
        // (angle 0), half a stroke below the center.
        val x = centerX + radiusX - startOffset.toPx() * painterAlpha / 2f
        val y = arcRect.center.y + strokeWidth.toPx() / 2f
        pathLazy.translate(Offset(x, y))
        pathLazy.close()
        // This rotation carries the triangle to the arc's end angle, and it is applied on top of
        // the outer rotation by progress in onDraw.
        rotate(startAngle + sweepAngle, center) {
            drawPath(pathLazy, color, alpha)
        }
    }
}

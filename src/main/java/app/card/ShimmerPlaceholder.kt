/*
 * Draws a loading placeholder: a Spacer, sized only by the caller's modifier and filled with a
 * gray linear gradient whose end point slides diagonally while an infinite animation runs.
 */
package app.card

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.animation.core.LinearEasing

@Composable
fun ShimmerPlaceholder(modifier: Modifier) {

    // Dense gray at both ends and a fainter middle give a lighter band that moves across the
    // placeholder.
    val shimmerColors = listOf(
        Color.Gray.copy(alpha = 0.9f),
        Color.Gray.copy(alpha = 0.3f),
        Color.Gray.copy(alpha = 0.9f)
    )

    val infiniteTransition = rememberInfiniteTransition()
    // Rises linearly from 0 to 1200 over 1200 ms, then restarts at 0; at 600 ms the gradient runs
    // from the default start at the origin to (600, 600) pixels.
    val offset by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 1200f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1200, easing = LinearEasing)
        )
    )

    Spacer(
        modifier = modifier
            .background(
                brush = Brush.linearGradient(
                    colors = shimmerColors,
                    end = Offset(offset, offset)
                )
            )
    )
}

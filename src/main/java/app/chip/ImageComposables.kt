package app.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import app.card.ShimmerPlaceholder

/**
 * Image composables that draw a drawable resource or an image loaded from a URL.
 */
object ImageComposables {

    @Composable
    fun resourceImage(
        resourceId: Int,
        imageContentDescription: String,
        modifier: androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    ) {
        s.a0_2.a(
            painter = s1.c_2.c(resourceId),
            contentDescription = imageContentDescription,
            modifier = modifier,
            contentScale = contentScale,
            colorFilter = colorFilter,
        )
    }

    /**
     * Every branch receives the same modifier and content scale, so layout size stays constant
     * across painter states.
     */
    @Composable
    fun urlImage(
        imageUrl: String,
        placeholderResId: Int,
        imageContentDescription: String,
        modifier: androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale,
    ) {
        val context = LocalContext.current
        val painter = q4.f_2.a(
            a5.h_2.a_2(context).b(imageUrl).d(placeholderResId).l(b5.i_2.d).a()
        )

        // Each painter state chooses what is drawn; any state not listed draws nothing.
        when (painter.z()) {
            is q4.a_2.c_2.c_3 -> {
                // Shares the shimmer with the last listed state.
                ShimmerPlaceholder.render(
                    modifier = modifier,
                )
            }

            is q4.a_2.c_2.b_2 -> {
                // Falls back to the placeholder resource, drawn without a color filter.
                resourceImage(
                    resourceId = placeholderResId,
                    imageContentDescription = imageContentDescription,
                    modifier = modifier,
                    contentScale = contentScale,
                    colorFilter = null,
                )
            }

            is q4.a_2.c_2.d_2 -> {
                // Only this branch draws the URL painter itself.
                s.a0_2.a(
                    painter = painter,
                    contentDescription = imageContentDescription,
                    modifier = modifier,
                    contentScale = contentScale,
                )
            }

            q4.a_2.c_2.a_3 -> {
                ShimmerPlaceholder.render(
                    modifier = modifier,
                )
            }

            else -> {
            }
        }
    }
}

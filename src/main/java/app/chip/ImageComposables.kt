/*
 * Draws images from a drawable resource or from a URL loaded with Coil. urlImage builds a request
 * carrying the placeholder resource and fill scaling, then picks what to draw from the painter's
 * current state: a shimmer while empty or loading, the placeholder resource on error, or the
 * loaded painter on success. Each drawing branch gets the same modifier, so the image keeps the
 * caller's size and placement as the state changes.
 */
package app.chip

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import app.card.ShimmerPlaceholder
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale

/**
 * Image composables that draw a drawable resource or an image loaded from a URL.
 */
object ImageComposables {

    /**
     * Draws a drawable resource; urlImage also reuses it as the error fallback, passing no color
     * filter.
     */
    @Composable
    fun resourceImage(
        resourceId: Int,
        imageContentDescription: String,
        modifier: androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale,
        colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    ) {
        Image(
            painter = painterResource(resourceId),
            contentDescription = imageContentDescription,
            modifier = modifier,
            contentScale = contentScale,
            colorFilter = colorFilter,
        )
    }

    @Composable
    fun urlImage(
        imageUrl: String,
        placeholderResId: Int,
        imageContentDescription: String,
        modifier: androidx.compose.ui.Modifier,
        contentScale: androidx.compose.ui.layout.ContentScale,
    ) {
        val context = LocalContext.current
        // The painter is remembered across recompositions, and a change in its state recomposes
        // this function, so the when below picks the new branch.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context).data(imageUrl).placeholder(placeholderResId).scale(Scale.FILL).build()
        )

        when (painter.state) {
            is AsyncImagePainter.State.Loading -> {
                ShimmerPlaceholder(
                    modifier = modifier,
                )
            }

            is AsyncImagePainter.State.Error -> {
                // On failure the placeholder resource is drawn instead, with the caller's
                // description and content scale.
                resourceImage(
                    resourceId = placeholderResId,
                    imageContentDescription = imageContentDescription,
                    modifier = modifier,
                    contentScale = contentScale,
                    colorFilter = null,
                )
            }

            is AsyncImagePainter.State.Success -> {
                Image(
                    painter = painter,
                    contentDescription = imageContentDescription,
                    modifier = modifier,
                    contentScale = contentScale,
                )
            }

            // Empty, before a request starts, draws the same shimmer as Loading.
            AsyncImagePainter.State.Empty -> {
                ShimmerPlaceholder(
                    modifier = modifier,
                )
            }

            else -> {
            }
        }
    }
}

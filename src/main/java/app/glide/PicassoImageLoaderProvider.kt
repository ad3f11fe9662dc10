/*
 * Starts a Picasso-backed image request, resolving a non-null path through the URL resolver and
 * passing null through unchanged.
 */
package app.glide

import app.image.ImageLoader
import app.image.ImageRequestBuilder
import app.url.UrlResolver
import com.squareup.picasso.Picasso

class PicassoImageLoaderProvider(
    private val picasso: Picasso,
    private val baseUrlMapper: UrlResolver
) : ImageLoader {

    override fun load(path: String?): ImageRequestBuilder {
        return PicassoRequestBuilder(picasso).load(path?.let(baseUrlMapper::resolve))
    }
}

/*
 * Starts a Glide-backed image request for a path, first passing a non-null path through the URL
 * resolver, while a null path goes to load unchanged.
 */
package app.glide

import android.content.Context
import app.image.ImageLoader
import app.image.ImageRequestBuilder
import app.url.UrlResolver
import com.bumptech.glide.Glide

class GlideImageLoaderProvider(
    private val context: Context,
    private val baseUrlMapper: UrlResolver
) : ImageLoader {
    override fun load(path: String?): ImageRequestBuilder {
        return GlideImageRequestBuilder(Glide.with(context))
            .load(
                path?.let(
                    baseUrlMapper::resolve
                )
            )
    }
}

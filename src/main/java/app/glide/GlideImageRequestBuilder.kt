/*
 * Adapts a Glide RequestManager to the app's ImageRequestBuilder interface. load must be called
 * first because it creates the Glide RequestBuilder held in a lateinit field. Each option method
 * then replaces that field with the builder Glide returns, so calls can be chained. into starts
 * the request and, when a callback is given, wraps it in a listener that reports success or
 * failure.
 */
package app.glide

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.ImageRequestBuilder.ImageLoadCallback
import app.image.ImageRequestBuilder
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class GlideImageRequestBuilder(
    private val requestManager: RequestManager
) : ImageRequestBuilder {

    /**
     * This is unset until load runs, so calling any other method first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestBuilderDelegate: RequestBuilder<android.graphics.drawable.Drawable>

    override fun fit(): ImageRequestBuilder {
        // Glide's options return a builder, so the result is reassigned rather than discarded.
        requestBuilderDelegate = requestBuilderDelegate.fitCenter()
        return this
    }

    override fun centerCrop(): ImageRequestBuilder {
        requestBuilderDelegate = requestBuilderDelegate.centerCrop()
        return this
    }

    override fun error(errorResId: Int): ImageRequestBuilder {
        requestBuilderDelegate = requestBuilderDelegate.error(errorResId)
        return this
    }

    override fun placeholder(placeholderResId: Int): ImageRequestBuilder {
        requestBuilderDelegate = requestBuilderDelegate.placeholder(placeholderResId)
        return this
    }

    override fun placeholder(placeholder: Drawable): ImageRequestBuilder {
        requestBuilderDelegate = requestBuilderDelegate.placeholder(placeholder)
        return this
    }

    override fun into(target: ImageView, callback: ImageLoadCallback?) {
        if (callback != null) {
            // Attach the listener that forwards the load result to the callback
            requestBuilderDelegate.listener(GlideCallbackListener(callback))
                .into(target)
        } else {
            requestBuilderDelegate.into(target)
        }
    }

    /**
     * This is not an override, so callers need the concrete type. Calling it again starts a fresh
     * request and drops any options set before.
     */
    fun load(url: String?): ImageRequestBuilder {
        requestBuilderDelegate = requestManager.load(url)
        return this
    }

    private class GlideCallbackListener(
        private val callback: ImageLoadCallback
    ) : RequestListener<android.graphics.drawable.Drawable> {

        override fun onResourceReady(
            resource: android.graphics.drawable.Drawable,
            model: Any,
            target: Target<android.graphics.drawable.Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            callback.onSuccess()
            // Returning false lets Glide go on to set the resource on the target itself.
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<android.graphics.drawable.Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false here still lets Glide apply any error drawable to the target.
            callback.onError()
            return false
        }
    }
}

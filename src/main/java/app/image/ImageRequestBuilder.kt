/*
 * Declares the options of an image request, each returning the builder so calls chain, ended by
 * into, which loads into an ImageView and may report success or failure.
 */
package app.image

import android.widget.ImageView

interface ImageRequestBuilder {

    fun fit(): ImageRequestBuilder

    fun centerCrop(): ImageRequestBuilder

    fun error(errorResId: Int): ImageRequestBuilder

    fun placeholder(placeholderResId: Int): ImageRequestBuilder

    fun placeholder(placeholder: android.graphics.drawable.Drawable): ImageRequestBuilder

    fun into(target: ImageView, callback: ImageLoadCallback? = null)

    interface ImageLoadCallback {
        fun onSuccess()
        fun onError()
    }
}

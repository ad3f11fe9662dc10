/*
 * Adapts Picasso's RequestCreator to the app's ImageRequestBuilder. load creates the
 * RequestCreator in a lateinit field and must come first. The option methods change that creator
 * in place and return this for chaining. into starts the load and, when a callback is given,
 * bridges Picasso's callback to the app's.
 */
package app.glide

import android.widget.ImageView
import app.image.ImageRequestBuilder.ImageLoadCallback
import app.image.ImageRequestBuilder
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

class PicassoRequestBuilder(private val picasso: Picasso) : ImageRequestBuilder {

    /**
     * Reading this before load has run throws UninitializedPropertyAccessException.
     */
    private lateinit var requestCreatorDelegate: RequestCreator

    override fun fit(): ImageRequestBuilder {
        // The RequestCreator is changed in place, so unlike the Glide builder its return value
        // needs no reassignment.
        requestCreatorDelegate.fit()
        return this
    }

    override fun centerCrop(): ImageRequestBuilder {
        requestCreatorDelegate.centerCrop()
        return this
    }

    override fun error(errorResId: Int): ImageRequestBuilder {
        requestCreatorDelegate.error(errorResId)
        return this
    }

    override fun placeholder(placeholderResId: Int): ImageRequestBuilder {
        requestCreatorDelegate.placeholder(placeholderResId)
        return this
    }

    override fun placeholder(placeholder: android.graphics.drawable.Drawable): ImageRequestBuilder {
        requestCreatorDelegate.placeholder(placeholder)
        return this
    }

    override fun into(target: ImageView, callback: ImageLoadCallback?) {
        if (callback != null) {
            requestCreatorDelegate.into(target, PicassoCallbackListener(callback))
        } else {
            requestCreatorDelegate.into(target)
        }
    }

    fun load(url: String?): ImageRequestBuilder {
        requestCreatorDelegate = picasso.load(url)
        return this
    }

    private class PicassoCallbackListener(
        private val callback: ImageLoadCallback
    ) : Callback {

        override fun onSuccess() {
            callback.onSuccess()
        }

        /**
         * The exception is dropped, so the app callback only learns that the load failed.
         */
        override fun onError(e: Exception) {
            callback.onError()
        }
    }
}

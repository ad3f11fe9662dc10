package image.callback

import android.graphics.drawable.Drawable

/**
 * A listener for observing the loading status of an image request.
 */
interface ImageTarget {
    /**
     * Called when the image request starts.
     *
     * @param placeholder The placeholder drawable.
     */
    fun onStart(placeholder: Drawable?) = Unit

    /**
     * Called when the image request completes successfully.
     *
     * @param result The result drawable.
     */
    fun onSuccess(result: Drawable) = Unit

    /**
     * Called when the image request completes unsuccessfully.
     *
     * @param error The error drawable if one is set.
     */
    fun onError(error: Drawable?) = Unit
}

package app.cache

import android.graphics.Bitmap

/**
 * A bitmap found in a [BitmapCache], with the extras it was put with.
 */
data class CacheValue(val bitmap: Bitmap, val extras: Map<String, Any>)

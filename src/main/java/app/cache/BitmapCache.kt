package app.cache

import android.graphics.Bitmap

/**
 * Bitmaps may be held weakly, so get can miss even after a put.
 */
internal interface BitmapCache {

    /**
     * Returns the cached [Bitmap] for [key] if it exists.
     */
    fun get(key: CacheKey): CacheValue?

    /**
     * Stores [bitmap] with its [extras] and [size] for [key].
     */
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int)

    /**
     * Trim the memory used by the cache.
     */
    fun trimMemory(level: Int)
}

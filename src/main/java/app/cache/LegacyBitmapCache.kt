package app.cache

import android.graphics.Bitmap

/**
 * Same contract as BitmapCache, except that put takes no size.
 */
internal interface LegacyBitmapCache {

    /**
     * Returns the cached [Bitmap] for [key] if it exists.
     */
    fun get(key: CacheKey): CacheValue?

    /**
     * Stores [bitmap] with its [extras] for [key].
     */
    fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>)

    /**
     * Trim the memory used by the cache.
     */
    fun trimMemory(level: Int)
}

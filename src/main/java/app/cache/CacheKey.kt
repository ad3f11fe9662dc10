package app.cache

/**
 * Identifies the bitmaps that a [BitmapCache] keeps under one key.
 */
data class CacheKey(val key: String)

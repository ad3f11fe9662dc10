package app.cache

import android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
import android.content.ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
import android.graphics.Bitmap
import java.lang.ref.WeakReference

/**
 * Keeps several bitmaps per key, held only weakly, so an entry lapses once its bitmap is collected
 * elsewhere.
 */
internal class LruBitmapCache : BitmapCache {

    /**
     * Each list stays ordered largest size first, so get returns the biggest surviving bitmap.
     */
    private val entries = mutableMapOf<CacheKey, ArrayList<Entry>>()
    private var putCount = 0

    @Synchronized
    override fun get(key: CacheKey): CacheValue? {
        val entries = entries[key] ?: return null
        try {
            // Find the first entry whose bitmap has not been cleared yet.
            for (index in 0 until entries.size) {
                val entry = entries[index]
                val value = entry.bitmapRef.get()?.let { bitmap ->
                    CacheValue(bitmap, entry.extras)
                }
                if (value != null) return value
            }
            return null
        } finally {
            // Runs on every return path; get calls count toward the cleanup interval just like put
            // calls.
            trimIfNeeded()
        }
    }

    @Synchronized
    override fun put(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val entries = entries.getOrPut(key) { ArrayList() }
        val identityHash = System.identityHashCode(bitmap)
        val entry = Entry(identityHash, WeakReference(bitmap), extras, size)

        // Add the new entry to the right place in the list. 'entries' is kept such that the
        // first entry has the largest size.
        for (index in 0 until entries.size) {
            val currentEntry = entries[index]
            // With >=, a new entry goes ahead of existing ones of equal size; if none is smaller,
            // it is appended last.
            if (size >= currentEntry.size) {
                if (currentEntry.identityHash == identityHash && currentEntry.bitmapRef.get() === bitmap) {
                    // If the current entry holds the same bitmap, replace it.
                    entries[index] = entry
                } else {
                    // Insert the entry at this location.
                    entries.add(index, entry)
                }
                return trimIfNeeded()
            }
        }
        entries += entry
        trimIfNeeded()
    }

    @Synchronized
    override fun trimMemory(level: Int) {
        // UI_HIDDEN ranks above RUNNING_LOW, so it has to be excluded explicitly.
        if (level >= TRIM_MEMORY_RUNNING_LOW && level != TRIM_MEMORY_UI_HIDDEN) {
            removeClearedEntries()
        }
    }

    private fun trimIfNeeded() {
        // Counting starts at 0, so cleanup runs on every 11th get or put.
        if (putCount++ < 10) {
            return
        }
        removeClearedEntries()
    }

    fun removeClearedEntries() {
        putCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val entries = iterator.next()
            // An empty list also lands here and its key is dropped.
            if (entries.size <= 1) {
                // If there's only one entry left, remove the whole key if the entry is cleared.
                val entry = entries.firstOrNull()
                if (entry?.bitmapRef?.get() == null) {
                    iterator.remove()
                }
            } else {
                // Remove all entries which have been cleared.
                var removed = 0
                // Deleting shifts later items left. In [cleared, B, cleared], index 2 reads
                // position 1.
                repeat(entries.size) { index ->
                    if (entries[index - removed].bitmapRef.get() == null) {
                        entries.removeAt(index - removed)
                        removed++
                    }
                }
                // If the key has become empty, remove the key.
                if (entries.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }

    class Entry(
        val identityHash: Int,
        val bitmapRef: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val size: Int,
    )

    companion object
}

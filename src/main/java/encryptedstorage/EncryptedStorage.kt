package encryptedstorage

/**
 * Keys and values are plain strings. A key that was never written, or was removed, reads back as
 * null rather than failing.
 */
interface EncryptedStorage {
    /**
     * Stores the given [value] using the given [key] in the preferences.
     */
    fun putValue(key: String, value: String)

    /**
     * Gets the value associated with the given [key] from the preferences.
     */
    fun getValue(key: String): String?

    /**
     * Removes the value associated with the given [key] from the preferences.
     */
    fun removeValue(key: String)

    /**
     * Clears all values from the preferences. WARNING! Use with caution, as this will
     * remove ALL data in preferences, not just the data you might have added from this wrapper.
     */
    fun clear()
}

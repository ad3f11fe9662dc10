/*
 * Declares a key-value store read through typed getters and written through an Editor, whose put,
 * remove and clear calls each return the Editor so they chain before a final commit or apply.
 */
package app

interface KeyValueStore {
    fun getString(key: String): String?
    fun <T> get(key: String, type: Class<T>): T?
    fun edit(): Editor
    /**
     * Unlike getString and get, which return null for an absent key, these two getters take a
     * default instead.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int

    interface Editor {
        fun putString(key: String, value: String): Editor
        fun <T> put(key: String, value: T): Editor
        fun putBoolean(key: String, value: Boolean): Editor
        fun remove(vararg keys: String): Editor
        fun putInt(key: String, value: Int): Editor
        fun clear(): Editor

        fun commit()
        fun apply()
    }
}

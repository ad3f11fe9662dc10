/*
 * Extends the key-value store contract with one operation that empties it.
 */
package app

interface ClearableKeyValueStore : KeyValueStore{
    fun clearAll()
}

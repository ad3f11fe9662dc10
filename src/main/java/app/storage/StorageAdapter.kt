/*
 * Exposes an EncryptedStorage through the KeyValueStore interface. Each put, get, remove and clear
 * call is passed straight through, with its key and value unchanged.
 */
package app.storage

import app.storage2.KeyValueStore
import encryptedstorage.EncryptedStorage
import javax.inject.Inject

class StorageAdapter @Inject constructor(
    private val storage: EncryptedStorage
) : KeyValueStore {

    override fun putValue(key: String, value: String) = storage.putValue(key, value)

    override fun clear() = storage.clear()

    override fun getValue(key: String): String? = storage.getValue(key)

    override fun removeValue(key: String) = storage.removeValue(key)
}

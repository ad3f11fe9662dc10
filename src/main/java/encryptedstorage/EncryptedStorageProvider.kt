package encryptedstorage

import dagger.Lazy
import javax.inject.Inject

/**
 * A Dagger-injectable provider giving access to EncryptedStorage.
 */
class EncryptedStorageProvider @Inject constructor(
    private val androidEncryptedStorage: Lazy<AndroidEncryptedStorage>
) {
    /**
     * Returns the EncryptedStorage instance.
     */
    fun getStorage(): EncryptedStorage = androidEncryptedStorage.get()
}

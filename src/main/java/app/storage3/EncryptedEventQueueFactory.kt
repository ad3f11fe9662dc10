/*
 * Builds an encrypted file over a fixed file in app storage. The master key is created on the
 * first call and reused on later calls.
 */
package app.storage3

import android.content.Context
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import java.io.File
import javax.inject.Inject

class EncryptedEventQueueFactory @Inject constructor(
    private val context: Context
) {
    /** The queue's file, which clearing deletes. */
    fun queueFile(): File = File(context.filesDir, "events_queue")

    fun createQueue(): EncryptedFile {
        val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // queueFile() is called again here, so encryption always targets the same path that
        // clearing deletes.
        return EncryptedFile.Builder(
            queueFile(),
            context,
            masterKeyAlias,
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()
    }
}

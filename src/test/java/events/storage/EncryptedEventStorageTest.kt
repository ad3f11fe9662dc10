/*
 * Writes a file named events_queue into the app's files directory under Robolectric, then checks
 * that clearQueue, on a storage built from a plain Moshi and the queue factory, removes that file.
 */
package events.storage

import app.storage3.EncryptedEventQueueFactory
import com.squareup.moshi.Moshi
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's stored queue of visit events. */
@RunWith(RobolectricTestRunner::class)
class EncryptedEventStorageTest {
    @Test
    fun clearQueue_deletesTheStoredQueue() {
        val app = RuntimeEnvironment.getApplication()
        // The file holds arbitrary text, and only whether it still exists is asserted, so the
        // content does not need to be a valid stored queue.
        val queue = File(app.filesDir, "events_queue").apply { writeText("stored events") }
        EncryptedEventStorage(Moshi.Builder().build(), EncryptedEventQueueFactory(app)).clearQueue()
        assertFalse(queue.exists())
    }
}

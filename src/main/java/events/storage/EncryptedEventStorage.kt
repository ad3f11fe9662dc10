/*
 * Keeps queued tracking events in an encrypted file as one JSON list. saveEvents replaces the file
 * with the serialised list, getQueuedEvents reads and parses the whole file, and clearQueue
 * deletes it. The file handle and the JSON adapter are built lazily, on first use inside a try
 * block. Every method catches any exception and only logs it, so a failure surfaces as an
 * unchanged file or a null result.
 */
package events.storage

import android.util.Log
import app.storage3.EncryptedEventQueueFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.tracking.events.AppUserTracked
import app.tracking.events.CardUsed
import app.tracking.events.CustomerComplianceStatementAccepted
import tracking.Event
import javax.inject.Inject

class EncryptedEventStorage @Inject constructor(private val moshi: Moshi,
                                                private val encryptedFileFactory: EncryptedEventQueueFactory) {
    private val encryptedFile: androidx.security.crypto.EncryptedFile by lazy {
        encryptedFileFactory.createQueue()
    }

    /**
     * Each Event is written with a "VisitTrackingEventType" field naming its subtype. JSON
     * carrying any other label fails to parse, and getQueuedEvents then returns null.
     */
    private val adapter: JsonAdapter<List<Event>> by lazy {
        val adapterFactory = com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory.of(Event::class.java, "VisitTrackingEventType")
                .withSubtype(AppUserTracked::class.java, "AppUserTracked")
                .withSubtype(CardUsed::class.java, "CardUsed")
                .withSubtype(CustomerComplianceStatementAccepted::class.java, "CustomerComplianceStatementAccepted")

        moshi.newBuilder()
                .add(adapterFactory)
                .build()
                .adapter(Types.newParameterizedType(List::class.java, Event::class.java))
    }

    fun clearQueue() {
        try {
            encryptedFileFactory.queueFile().delete()
        } catch (exception: Exception) {
            Log.d("EncryptedFileStorage", exception.message
                    ?: "Failed to deleteFile, exception.message is unknown")
        }
    }

    fun getQueuedEvents(): List<Event>? {
        // Stays null when the file is missing, unreadable or unparseable, because the exception is
        // caught before assignment.
        var result: List<Event>? = null
        try {
            result = encryptedFile.openFileInput().bufferedReader().use {
                val text = it.readText()
                text
            }.run {
                // An empty file also gives null rather than an empty list.
                if (isNotEmpty()) {
                    adapter.fromJson(this)
                } else {
                    null
                }
            }
        } catch (exception: Exception) {
            Log.d("EncryptedFileStorage", exception.message
                    ?: "Failed to getQueuedEvents, exception.message is unknown")
        }

        return result
    }

    fun saveEvents(eventList: List<Event>) {
        try {
            adapter.toJson(eventList).run {
                // An empty list still serialises to "[]" and so replaces the old queue; only an
                // empty string leaves the file untouched.
                if (isNotEmpty()) {
                    // EncryptedFile refuses to write over a file, so the earlier queue goes first.
                    encryptedFileFactory.queueFile().delete()
                    // use closes the stream even when the write throws.
                    encryptedFile.openFileOutput().use { stream ->
                        stream.write(toByteArray())
                        stream.flush()
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
            Log.d("EncryptedFileStorage", exception.message
                    ?: "Failed to saveEvents, exception.message is unknown")
        }

    }
}

package app.config2

import android.util.Log
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Lists are parsed element by element, so any bad elements in the list are skipped
 * instead of failing the whole list.
 */

class SkipBadElementsListAdapterFactory : JsonAdapter.Factory {

    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null lets Moshi fall back to other factories for annotated types and for
        // anything whose raw type is not exactly List.
        if (annotations.isNotEmpty() || Types.getRawType(type) != List::class.java) {
            return null
        }
        val elementType = Types.collectionElementType(type, List::class.java)

        val elementAdapter = moshi.adapter<Any>(elementType)

        return SkipBadElementsListAdapter(elementAdapter)
    }

    class SkipBadElementsListAdapter(
        private val elementAdapter: JsonAdapter<Any>
    ) : JsonAdapter<List<Any>>() {

        /**
         * Elements that fail with JsonDataException or parse to null are dropped, so the result
         * may be shorter than the JSON array. Other exceptions still fail the whole list.
         */
        override fun fromJson(reader: JsonReader): List<Any> {
            val list = mutableListOf<Any>()
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    val element = elementAdapter.fromJson(reader)
                    if (element != null) {
                        list.add(element)
                    }
                } catch (e: JsonDataException) {
                    Log.e("SkipBadElementsListAdapter", "Skipping the element: ${e.message}", e)
                }
            }
            // Consumes the closing bracket so the enclosing reader can continue after the list.
            reader.endArray()
            return list
        }

        override fun toJson(writer: JsonWriter, value: List<Any>?) {
            // A null list is rejected here rather than written as JSON null.
            if (value == null) {
                throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginArray()
            value.forEach { elementAdapter.toJson(writer, it) }
            writer.endArray()
        }
    }

    companion object
}

/*
 * Implements KeyValueStore over SharedPreferences. Strings, booleans and ints are read directly.
 * Typed objects are stored as strings produced by the Serializer and parsed back on read. Writes
 * go through an Editor that wraps a SharedPreferences.Editor and returns itself so calls can be
 * chained; nothing is saved until apply or commit is called.
 */
package app.prefs2

import android.content.SharedPreferences
import app.KeyValueStore
import app.firebase.tracking.FirebaseEventsTracker
import app.logging.AppLogger

class PrefsStore(private val sharedPreferences: SharedPreferences,
                 private val serializer: Serializer,
                 private val firebaseEventsTracker: FirebaseEventsTracker,
                 private val logger: AppLogger): KeyValueStore {

	override fun getString(key: String): String? {
		return sharedPreferences.getString(key, null)
	}

	override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
		return sharedPreferences.getBoolean(key, defaultValue)
	}

	override fun getInt(key: String, defaultValue: Int): Int {
		return sharedPreferences.getInt(key, defaultValue)
	}

	/**
	 * Returns null when the key is absent. When parsing throws, it logs the error, sends a
	 * Firebase event naming the key and also returns null, so callers cannot tell a bad value from
	 * a missing one.
	 */
	override fun <T> get(key: String, type: Class<T>): T? {
		return sharedPreferences.getString(key, null)?.let {
			try {
				serializer.deserialize(it, type)
			} catch (e: Exception) {
				logger.log("Failed to deserialize json for key: $key, type: $type", e)
				firebaseEventsTracker.trackEvent(
					category = "Preference_Json_Deserialize_Failed",
					params = mapOf(
						"event_type" to "error",
						"key" to key
					)
				)
				null
			}
		}
	}

	override fun edit(): KeyValueStore.Editor {
		return Editor(sharedPreferences.edit(), serializer)
	}

	class Editor(private val editor: SharedPreferences.Editor, private val serializer: Serializer) : KeyValueStore.Editor {

		override fun putString(key: String, value: String): Editor {
			editor.putString(key, value)
			return this
		}

		override fun putBoolean(key: String, value: Boolean): Editor {
			editor.putBoolean(key, value)
			return this
		}

		override fun putInt(key: String, value: Int): KeyValueStore.Editor {
			editor.putInt(key, value)
			return this
		}

		/**
		 * Saves the serialized form as a plain string, so getString on the same key returns the
		 * raw serialized text.
		 */
		override fun <T> put(key: String, value: T): Editor {
			return putString(key, serializer.serialize(value))
		}

		override fun remove(vararg keys: String): Editor {
			for (key in keys) {
				editor.remove(key)
			}
			return this
		}

		override fun apply() = editor.apply()

		override fun clear(): KeyValueStore.Editor {
			editor.clear()
			return this
		}

		override fun commit() {
			editor.commit()
		}
	}

	companion object
}

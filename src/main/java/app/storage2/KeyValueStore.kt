package app.storage2

import failure.PolicyFailure

interface KeyValueStore {

    /**
     * Similar to SharedPreferences, stores the data in the local device
     */
    fun putValue(key: String, value: String)

    /**
     * Removes all the stored data.
     */
    @Throws(PolicyFailure.Unavailable::class)
    fun clear()

    fun getValue(key: String): String?
    fun removeValue(key: String)
}

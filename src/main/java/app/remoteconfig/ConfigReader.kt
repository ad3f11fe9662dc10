/*
 * Looks up configuration values by string key as String, Boolean, Long or Double.
 */
package app.remoteconfig

interface ConfigReader {
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean
	fun getLong(key: String): Long
	fun getDouble(key: String): Double
}

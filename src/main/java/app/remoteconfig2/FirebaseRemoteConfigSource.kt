/*
 * Reads typed values from the Firebase Remote Config singleton on each call, with no caching of
 * its own; missing keys yield the Firebase static defaults.
 */
package app.remoteconfig2

import app.remoteconfig.ConfigReader
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import javax.inject.Inject

class FirebaseRemoteConfigSource @Inject constructor() : ConfigReader {

  override fun getString(key: String): String = Firebase.remoteConfig.getString(key)

  override fun getBoolean(key: String): Boolean = Firebase.remoteConfig.getBoolean(key)

  override fun getLong(key: String): Long = Firebase.remoteConfig.getLong(key)

  override fun getDouble(key: String): Double = Firebase.remoteConfig.getDouble(key)
}

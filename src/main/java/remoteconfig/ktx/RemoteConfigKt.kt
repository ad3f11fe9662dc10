package remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Returns the [FirebaseRemoteConfig] instance from [FirebaseRemoteConfig.getInstance].
 */
val com.google.firebase.ktx.Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

package remoteconfig.ktx

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Returns the [FirebaseRemoteConfig] instance from [FirebaseRemoteConfig.getInstance].
 */
val r30.a_2.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

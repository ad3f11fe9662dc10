/*
 * Controls remote configuration loading, with each step returned as an RxJava Completable that
 * signals either completion or an error.
 */
package app.remoteconfig

import io.reactivex.Completable

interface RemoteConfigClient {

    fun fetchAndActivate(): Completable

    fun setFetchIntervalInSeconds(fetchIntervalInSeconds: Long): Completable

    fun setDefaultsResId(firebaseRemoteConfigResId: Int): Completable
}

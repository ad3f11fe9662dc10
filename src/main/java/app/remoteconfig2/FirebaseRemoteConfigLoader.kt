/*
 * Loads Firebase Remote Config values as RxJava Completables. Both fetch methods wrap the Firebase
 * fetch task, chain activate only after a successful fetch, and bridge the task to Rx through
 * TaskSingles. Because of defer, each fetch starts on subscription rather than when the method is
 * called.
 */
package app.remoteconfig2

import app.logging.AppLogger
import app.remoteconfig.RemoteConfigClient
import io.reactivex.Completable
import javax.inject.Inject
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import rxschedulers.TaskSingles
import timber.log.Timber

class FirebaseRemoteConfigLoader @Inject constructor(
  private val errorLogger: AppLogger,
) : RemoteConfigClient {

  override fun fetchAndActivate(): Completable {
    // A minimum fetch interval of 0 makes Firebase treat cached values as stale, so each
    // subscription goes to the backend.
    return Completable.defer { fetchDefaultConfigAndActivate() }
  }

  override fun setFetchIntervalInSeconds(fetchIntervalInSeconds: Long): Completable {
    return Completable.defer { fetchAndActivateWithInterval(fetchIntervalInSeconds) }
  }

  override fun setDefaultsResId(firebaseRemoteConfigResId: Int): Completable {
    // Failures are only logged: the emitter completes once setDefaultsAsync has been called, not
    // when the defaults have been applied.
    return Completable.create {
      Firebase.remoteConfig.setDefaultsAsync(firebaseRemoteConfigResId)
        .addOnFailureListener { errorLogger.log("Failed to set defaults Firebase remoteConfig", it) }
      it.onComplete()
    }
  }

  private fun fetchAndActivateWithInterval(intervalInSeconds: Long): Completable {
    Timber.v("FirebaseRemoteConfigLoader. fetchAndActivate")
    return TaskSingles.toSingle(
      Firebase.remoteConfig.fetch(intervalInSeconds)
        .onSuccessTask { Firebase.remoteConfig.activate() },
    ).ignoreElement()
  }

  private fun fetchDefaultConfigAndActivate(): Completable {
    Timber.v("FirebaseRemoteConfigLoader. fetchAndActivate")
    return TaskSingles.toSingle(
      Firebase.remoteConfig.fetch(0L)
        .onSuccessTask { Firebase.remoteConfig.activate() },
    ).ignoreElement()
  }
}

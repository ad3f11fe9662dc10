/*
 * Builds an ApplicationCoroutineScope from a FirebaseEventsTracker. get() pulls the tracker from
 * its provider, and the static newInstance serves callers that already hold a tracker.
 */
package app.dispatchers;

import com.talmetec.core.domain.coroutines.ApplicationCoroutineScope;

import javax.inject.Provider;

import app.firebase.tracking.FirebaseEventsTracker;

import dagger.internal.Factory;

public final class ApplicationScopeFactory implements Factory<ApplicationCoroutineScope> {
  /**
   * Supplies the FirebaseEventsTracker given to every scope this factory builds. It is read on
   * each get(), never at construction, so a null provider fails only when get() runs.
   */
  private final Provider<FirebaseEventsTracker> dispatcherProvider;

  public ApplicationScopeFactory(Provider<FirebaseEventsTracker> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ApplicationScopeFactory create(
      Provider<FirebaseEventsTracker> dispatcherProvider) {
    return new ApplicationScopeFactory(dispatcherProvider);
  }

  public static ApplicationCoroutineScope newInstance(FirebaseEventsTracker firebaseEventsTracker) {
    return new ApplicationCoroutineScope(firebaseEventsTracker);
  }

  @Override
  public ApplicationCoroutineScope get() {
    return newInstance(dispatcherProvider.get());
  }
}

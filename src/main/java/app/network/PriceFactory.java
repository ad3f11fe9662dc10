/*
 * Builds RetrofitErrorLogger objects around a FirebaseEventsTracker. get() resolves the provider
 * once per call and passes the tracker to the constructor via newInstance, so each call yields a
 * new logger.
 */
package app.network;

import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PriceFactory implements Factory<RetrofitErrorLogger> {
  private final Provider<FirebaseEventsTracker> firebaseEventsTracker;

  public PriceFactory(Provider<FirebaseEventsTracker> firebaseEventsTracker) {
    this.firebaseEventsTracker = firebaseEventsTracker;
  }

  public static PriceFactory create(Provider<FirebaseEventsTracker> firebaseEventsTracker) {
    return new PriceFactory(firebaseEventsTracker);
  }

  /**
   * Takes the tracker directly, with no provider lookup and no null check.
   */
  public static RetrofitErrorLogger newInstance(FirebaseEventsTracker firebaseEventsTracker) {
    return new RetrofitErrorLogger(firebaseEventsTracker);
  }

  @Override
  public RetrofitErrorLogger get() {
    return newInstance(firebaseEventsTracker.get());
  }
}

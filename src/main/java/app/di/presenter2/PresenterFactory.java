/*
 * Supplies VisitTrackingFailureHandler objects built around a FirebaseEventsTracker from the held
 * provider, and get and the static newInstance share one construction path. ViewModelFactory in
 * this package takes a provider of this handler type as one VisitTrackerImpl dependency.
 */
package app.di.presenter2;

import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<VisitTrackingFailureHandler> {
  private final Provider<FirebaseEventsTracker> provider;

  public PresenterFactory(Provider<FirebaseEventsTracker> provider) {
    this.provider = provider;
  }

  @Override
  public VisitTrackingFailureHandler get() {
    return newInstance(provider.get());
  }

  public static PresenterFactory create(Provider<FirebaseEventsTracker> provider) {
    return new PresenterFactory(provider);
  }

  public static VisitTrackingFailureHandler newInstance(FirebaseEventsTracker firebaseEventsTracker) {
    return new VisitTrackingFailureHandler(firebaseEventsTracker);
  }
}

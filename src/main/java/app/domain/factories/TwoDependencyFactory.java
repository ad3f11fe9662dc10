/*
 * Builds LaunchTrackerImpl objects from a ScreenViewTracker and a FirebaseEventsTracker. The
 * constructor stores the two providers unchanged, and they are only queried inside get. A
 * dependency that is not yet available when the factory is created is therefore not needed until
 * the first get call. newInstance performs the construction for both paths.
 */
package app.domain.factories;

import analytics.tracking2.ScreenViewTracker;

import app.firebase.tracking.FirebaseEventsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TwoDependencyFactory implements Factory<LaunchTrackerImpl> {
  private final Provider<ScreenViewTracker> firstProvider;

  private final Provider<FirebaseEventsTracker> secondProvider;

  public TwoDependencyFactory(Provider<ScreenViewTracker> firstProvider,
      Provider<FirebaseEventsTracker> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public LaunchTrackerImpl get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static TwoDependencyFactory create(Provider<ScreenViewTracker> firstProvider,
      Provider<FirebaseEventsTracker> secondProvider) {
    return new TwoDependencyFactory(firstProvider, secondProvider);
  }

  public static LaunchTrackerImpl newInstance(ScreenViewTracker screenViewTracker,
      FirebaseEventsTracker firebaseEventsTracker) {
    return new LaunchTrackerImpl(screenViewTracker, firebaseEventsTracker);
  }
}

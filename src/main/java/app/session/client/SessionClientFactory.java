/*
 * Builds SessionClient objects from an AnalyticsTracker and a ScreenViewTracker. get() resolves
 * the two providers in that order and hands the values to newInstance, which calls the
 * constructor, so every get() returns a new client.
 */
package app.session.client;

import analytics.tracking2.ScreenViewTracker;

import analytics4.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SessionClientFactory implements Factory<SessionClient> {
  private final Provider<AnalyticsTracker> analyticsTracker;

  private final Provider<ScreenViewTracker> screenViewTracker;

  public SessionClientFactory(Provider<AnalyticsTracker> analyticsTracker,
      Provider<ScreenViewTracker> screenViewTracker) {
    this.analyticsTracker = analyticsTracker;
    this.screenViewTracker = screenViewTracker;
  }

  public static SessionClientFactory create(Provider<AnalyticsTracker> analyticsTracker,
      Provider<ScreenViewTracker> screenViewTracker) {
    return new SessionClientFactory(analyticsTracker, screenViewTracker);
  }

  public static SessionClient newInstance(AnalyticsTracker analyticsTracker,
      ScreenViewTracker screenViewTracker) {
    // Arguments go to the SessionClient constructor by position; no provider lookup or null check
    // happens here.
    return new SessionClient(analyticsTracker, screenViewTracker);
  }

  @Override
  public SessionClient get() {
    return newInstance(analyticsTracker.get(), screenViewTracker.get());
  }
}

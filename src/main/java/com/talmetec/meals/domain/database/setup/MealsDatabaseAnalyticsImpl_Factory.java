/*
 * Dagger factory that builds MealsDatabaseAnalyticsImpl from an injected SplunkTracker. get()
 * resolves the tracker provider each time and passes it to newInstance, which calls the
 * constructor.
 */
package com.talmetec.meals.domain.database.setup;

import common.lib.app.core.analytics.splunk.SplunkTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MealsDatabaseAnalyticsImpl_Factory implements Factory<MealsDatabaseAnalyticsImpl> {
  /**
   * The provider is resolved on each get() call, not when the factory is built.
   */
  private final Provider<SplunkTracker> splunkTrackerProvider;

  public MealsDatabaseAnalyticsImpl_Factory(Provider<SplunkTracker> splunkTrackerProvider) {
    this.splunkTrackerProvider = splunkTrackerProvider;
  }

  @Override
  public MealsDatabaseAnalyticsImpl get() {
    // No caching here: each call produces a new analytics instance.
    return newInstance(splunkTrackerProvider.get());
  }

  public static MealsDatabaseAnalyticsImpl_Factory create(Provider<SplunkTracker> splunkTrackerProvider) {
    return new MealsDatabaseAnalyticsImpl_Factory(splunkTrackerProvider);
  }

  public static MealsDatabaseAnalyticsImpl newInstance(SplunkTracker splunkTracker) {
    return new MealsDatabaseAnalyticsImpl(splunkTracker);
  }
}

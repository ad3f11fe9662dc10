/*
 * Dagger factory for LocationRepository, built from five providers: get resolves each one and
 * passes the values to newInstance, which calls the constructor. The field names do not follow
 * their types; logger holds the SchedulerProvider provider and cache holds the AppLogger one. Only
 * the positional order in get and newInstance links each value to its constructor parameter.
 */
package app.comparison2;

import app.di.singletons.LocationProvider;

import app.di.singletons.UserLocationMapper;

import app.firebase.tracking.FirebaseEventsTracker;

import app.logging.AppLogger;

import concurrency.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreFactory implements Factory<LocationRepository> {
  private final Provider<LocationProvider> localStore;

  private final Provider<UserLocationMapper> remoteStore;

  private final Provider<SchedulerProvider> logger;

  private final Provider<AppLogger> cache;

  private final Provider<FirebaseEventsTracker> scheduler;

  public StoreFactory(Provider<LocationProvider> localStore,
      Provider<UserLocationMapper> remoteStore, Provider<SchedulerProvider> logger,
      Provider<AppLogger> cache, Provider<FirebaseEventsTracker> scheduler) {
    this.localStore = localStore;
    this.remoteStore = remoteStore;
    this.logger = logger;
    this.cache = cache;
    this.scheduler = scheduler;
  }

  public static StoreFactory create(Provider<LocationProvider> localStore,
      Provider<UserLocationMapper> remoteStore, Provider<SchedulerProvider> logger,
      Provider<AppLogger> cache, Provider<FirebaseEventsTracker> scheduler) {
    return new StoreFactory(localStore, remoteStore, logger, cache, scheduler);
  }

  /**
   * Can be called directly with dependencies that are already resolved.
   */
  public static LocationRepository newInstance(LocationProvider localStore,
      UserLocationMapper remoteStore, SchedulerProvider logger, AppLogger cache,
      FirebaseEventsTracker scheduler) {
    return new LocationRepository(localStore, remoteStore, logger, cache, scheduler);
  }

  @Override
  public LocationRepository get() {
    // Each call resolves all five providers once and returns a new LocationRepository; nothing is
    // cached.
    return newInstance(localStore.get(), remoteStore.get(), logger.get(), cache.get(), scheduler.get());
  }
}

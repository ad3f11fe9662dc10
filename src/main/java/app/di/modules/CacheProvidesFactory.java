/*
 * Supplies a SwrveEventTracker by resolving a SwrveEventTrackerImpl and passing it through
 * EngagementModule.provideEventTracker(), which decides what to expose for the SwrveEventTracker
 * type. The module instance is fixed at construction, while the implementation is fetched anew on
 * every get().
 */
package app.di.modules;

import javax.inject.Provider;

import app.injection.bootstrap.SwrveEventTrackerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheProvidesFactory implements Factory<SwrveEventTracker> {
  private final EngagementModule module;

  private final Provider<SwrveEventTrackerImpl> cacheProvider;

  public CacheProvidesFactory(EngagementModule module,
      Provider<SwrveEventTrackerImpl> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  public static CacheProvidesFactory create(EngagementModule module,
      Provider<SwrveEventTrackerImpl> cacheProvider) {
    return new CacheProvidesFactory(module, cacheProvider);
  }

  public static SwrveEventTracker provideCache(EngagementModule module,
      SwrveEventTrackerImpl eventTracker) {
    // A null result from the module method throws NullPointerException here instead of being
    // handed to a consumer.
    return Preconditions.checkNotNullFromProvides(module.provideEventTracker(eventTracker));
  }

  @Override
  public SwrveEventTracker get() {
    return provideCache(module, cacheProvider.get());
  }
}

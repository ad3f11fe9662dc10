package app.di.modules;

import javax.inject.Provider;

import app.injection.bootstrap.SwrveEventTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the SwrveEventTracker as an EventTracker through the module kept from construction. The
 * tracker provider is queried again on each get().
 */
public final class CacheProvidesFactory implements Factory<EventTracker> {
  private final EngagementModule module;

  private final Provider<SwrveEventTracker> cacheProvider;

  public CacheProvidesFactory(EngagementModule module,
      Provider<SwrveEventTracker> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  public static CacheProvidesFactory create(EngagementModule module,
      Provider<SwrveEventTracker> cacheProvider) {
    return new CacheProvidesFactory(module, cacheProvider);
  }

  public static EventTracker provideCache(EngagementModule module,
      SwrveEventTracker eventTracker) {
    return Preconditions.checkNotNullFromProvides(module.provideEventTracker(eventTracker));
  }

  @Override
  public EventTracker get() {
    return provideCache(module, cacheProvider.get());
  }
}

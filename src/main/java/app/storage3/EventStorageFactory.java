/*
 * Dagger factory that builds an EventTrackerFactory from a context and a VisitTrackingMapper, each
 * taken from its own provider.
 */
package app.storage3;

import android.content.Context;

import javax.inject.Provider;

import analytics.mapping.VisitTrackingMapper;
import dagger.internal.Factory;

/**
 * Every get() returns a new EventTrackerFactory from the context and mapper the providers hand out.
 */
public final class EventStorageFactory implements Factory<EventTrackerFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the VisitTrackingMapper given to each new EventTrackerFactory.
   */
  private final Provider<VisitTrackingMapper> consumersConfigurationMapperProvider;

  public EventStorageFactory(Provider<Context> contextProvider,
      Provider<VisitTrackingMapper> consumersConfigurationMapperProvider) {
    this.contextProvider = contextProvider;
    this.consumersConfigurationMapperProvider = consumersConfigurationMapperProvider;
  }

  public static EventStorageFactory create(Provider<Context> contextProvider,
      Provider<VisitTrackingMapper> consumersConfigurationMapperProvider) {
    return new EventStorageFactory(contextProvider, consumersConfigurationMapperProvider);
  }

  /**
   * Builds directly from ready instances without the providers; get() delegates here.
   */
  public static EventTrackerFactory newInstance(Context context,
      VisitTrackingMapper consumersConfigurationMapper) {
    return new EventTrackerFactory(context, consumersConfigurationMapper);
  }

  @Override
  public EventTrackerFactory get() {
    // Both providers are queried on every call, in argument order, and nothing is cached, so each
    // call returns a new factory.
    return newInstance(contextProvider.get(), consumersConfigurationMapperProvider.get());
  }
}

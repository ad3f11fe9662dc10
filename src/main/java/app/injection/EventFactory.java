/*
 * Supplies the EmissionFilterFactory by calling provideSchedulers on a stored AppModule with a
 * SchedulerProvider. get() resolves the provider on each call and passes both values to
 * provideEvent. A null module result makes checkNotNullFromProvides throw a NullPointerException.
 */
package app.injection;

import javax.inject.Provider;

import app.lorrabex.EmissionFilterFactory;

import concurrency.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventFactory implements Factory<EmissionFilterFactory> {
  /**
   * This AppModule field is named factory here, unlike module in the other AppModule-backed
   * factories, but it is used the same way.
   */
  private final AppModule factory;

  private final Provider<SchedulerProvider> storeProvider;

  public EventFactory(AppModule factory, Provider<SchedulerProvider> storeProvider) {
    this.factory = factory;
    this.storeProvider = storeProvider;
  }

  public static EventFactory create(AppModule factory, Provider<SchedulerProvider> storeProvider) {
    return new EventFactory(factory, storeProvider);
  }

  public static EmissionFilterFactory provideEvent(AppModule instance, SchedulerProvider store) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulers(store));
  }

  @Override
  public EmissionFilterFactory get() {
    return provideEvent(factory, storeProvider.get());
  }
}

/*
 * Connects Dagger to AppModule.INSTANCE.provideTracker. On every call, get() takes a fresh
 * VisitTrackingRepository from the stored provider and hands it to provideService. provideService
 * throws a NullPointerException if the module returns null.
 */
package app.di4;

import app.tracking2.EventRepository;
import app.tracking2.VisitTrackingRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ServiceProvider implements Factory<EventRepository> {
  private final Provider<VisitTrackingRepository> serviceProvider;

  public ServiceProvider(Provider<VisitTrackingRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EventRepository get() {
    return provideService(serviceProvider.get());
  }

  public static ServiceProvider create(Provider<VisitTrackingRepository> serviceProvider) {
    return new ServiceProvider(serviceProvider);
  }

  /**
   * Returns the repository typed as EventRepository, and can be called directly with a ready
   * VisitTrackingRepository.
   */
  public static EventRepository provideService(VisitTrackingRepository service) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTracker(service));
  }
}

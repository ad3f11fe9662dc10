/*
 * Supplies the app.di.presenter2 VisitTracker by passing a VisitTrackerImpl from its provider to
 * VisitTrackingModule.INSTANCE.provideCustomerCompliance. get() resolves the provider and calls
 * provideDeviceId. checkNotNullFromProvides throws a NullPointerException if the module returns
 * null.
 */
package app.injection;

import javax.inject.Provider;

import app.di.presenter2.VisitTracker;
import app.di.presenter2.VisitTrackerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceIdFactory implements Factory<VisitTracker> {
  private final Provider<VisitTrackerImpl> identifierProvider;

  public DeviceIdFactory(Provider<VisitTrackerImpl> identifierProvider) {
    this.identifierProvider = identifierProvider;
  }

  public static DeviceIdFactory create(Provider<VisitTrackerImpl> identifierProvider) {
    return new DeviceIdFactory(identifierProvider);
  }

  public static VisitTracker provideDeviceId(VisitTrackerImpl identifier) {
    return Preconditions.checkNotNullFromProvides(VisitTrackingModule.INSTANCE.provideCustomerCompliance(identifier));
  }

  @Override
  public VisitTracker get() {
    return provideDeviceId(identifierProvider.get());
  }
}

package app.injection;

import javax.inject.Provider;

import compliance.VisitTracker;
import app.di.presenter2.VisitTrackerImpl;

import v60.d_2;
import v60.g_2;

/**
 * Exposes a VisitTrackerImpl as compliance.VisitTracker through provideCustomerCompliance. This is
 * a different type from the visittracking.VisitTracker that OffersFactory takes.
 */
public final class DeviceIdFactory implements d_2<VisitTracker> {
  private final Provider<VisitTrackerImpl> identifierProvider;

  public DeviceIdFactory(Provider<VisitTrackerImpl> identifierProvider) {
    this.identifierProvider = identifierProvider;
  }

  public static DeviceIdFactory create(Provider<VisitTrackerImpl> identifierProvider) {
    return new DeviceIdFactory(identifierProvider);
  }

  public static VisitTracker provideDeviceId(VisitTrackerImpl identifier) {
    return g_2.d(VisitTrackingModule.INSTANCE.provideCustomerCompliance(identifier));
  }

  @Override
  public VisitTracker get() {
    return provideDeviceId(identifierProvider.get());
  }
}

/*
 * Dagger factory that assembles a VisitTrackingClientImpl from six dependencies: a
 * VisitTrackingStore, a VisitTrackingHolder, a TrackEventUseCase, a ClearVisitHistoryUseCase, a
 * SignOutUseCase and a ThrowableMapper. Each is held behind its own Provider, and get() resolves
 * all six in constructor order before handing them to newInstance. The factory holds no built
 * objects, so every get() returns a new client.
 */
package app.di.composite;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.mapping.ThrowableMapper;
import app.injection.network2.ClearVisitHistoryUseCase;
import app.injection.network2.SignOutUseCase;
import app.injection.network2.TrackEventUseCase;
import app.injection.network2.VisitTrackingHolder;
import app.injection.network2.VisitTrackingStore;

public final class ServiceBundleFactory implements Factory<VisitTrackingClientImpl> {
  private final Provider<VisitTrackingStore> profileServiceProvider;

  private final Provider<VisitTrackingHolder> authServiceProvider;

  private final Provider<TrackEventUseCase> userServiceProvider;

  private final Provider<ClearVisitHistoryUseCase> syncServiceProvider;

  private final Provider<SignOutUseCase> paymentServiceProvider;

  private final Provider<ThrowableMapper> metricsReporterProvider;

  /**
   * Only stores the providers and calls none of them until get(), so construction here does no
   * dependency work.
   */
  public ServiceBundleFactory(Provider<VisitTrackingStore> profileServiceProvider,
      Provider<VisitTrackingHolder> authServiceProvider,
      Provider<TrackEventUseCase> userServiceProvider,
      Provider<ClearVisitHistoryUseCase> syncServiceProvider,
      Provider<SignOutUseCase> paymentServiceProvider,
      Provider<ThrowableMapper> metricsReporterProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncServiceProvider = syncServiceProvider;
    this.paymentServiceProvider = paymentServiceProvider;
    this.metricsReporterProvider = metricsReporterProvider;
  }

  public static ServiceBundleFactory create(Provider<VisitTrackingStore> profileServiceProvider,
      Provider<VisitTrackingHolder> authServiceProvider,
      Provider<TrackEventUseCase> userServiceProvider,
      Provider<ClearVisitHistoryUseCase> syncServiceProvider,
      Provider<SignOutUseCase> paymentServiceProvider,
      Provider<ThrowableMapper> metricsReporterProvider) {
    return new ServiceBundleFactory(profileServiceProvider, authServiceProvider, userServiceProvider, syncServiceProvider, paymentServiceProvider, metricsReporterProvider);
  }

  /**
   * Parameter order matches the VisitTrackingClientImpl constructor. The six types are all
   * distinct, so a reordering mistake surfaces as a compile error.
   */
  public static VisitTrackingClientImpl newInstance(VisitTrackingStore profileService,
      VisitTrackingHolder authService, TrackEventUseCase userService,
      ClearVisitHistoryUseCase syncService, SignOutUseCase paymentService,
      ThrowableMapper metricsReporter) {
    return new VisitTrackingClientImpl(profileService, authService, userService, syncService, paymentService, metricsReporter);
  }

  @Override
  public VisitTrackingClientImpl get() {
    // Providers are called left to right, the VisitTrackingStore first and the ThrowableMapper
    // last. If one throws, the later ones are never asked and no client is built.
    return newInstance(profileServiceProvider.get(), authServiceProvider.get(), userServiceProvider.get(), syncServiceProvider.get(), paymentServiceProvider.get(), metricsReporterProvider.get());
  }
}

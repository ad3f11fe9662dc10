/*
 * Connects Dagger to AppModule.INSTANCE.provideCache. On every call, get() pulls a
 * VisitTrackingClientImpl from the stored provider and passes it through provideRepository.
 * provideRepository throws a NullPointerException if the module returns null.
 */
package app.di4;

import app.di.composite.VisitTrackingClient;
import app.di.composite.VisitTrackingClientImpl;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class RepositoryProvider implements Factory<VisitTrackingClient> {
  private final Provider<VisitTrackingClientImpl> bundleProvider;

  public RepositoryProvider(Provider<VisitTrackingClientImpl> bundleProvider) {
    this.bundleProvider = bundleProvider;
  }

  @Override
  public VisitTrackingClient get() {
    return provideRepository(bundleProvider.get());
  }

  public static RepositoryProvider create(Provider<VisitTrackingClientImpl> bundleProvider) {
    return new RepositoryProvider(bundleProvider);
  }

  /**
   * Being static, this lets a caller that already holds a VisitTrackingClientImpl skip the
   * provider. The result is typed as the VisitTrackingClient interface.
   */
  public static VisitTrackingClient provideRepository(VisitTrackingClientImpl bundle) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCache(bundle));
  }
}

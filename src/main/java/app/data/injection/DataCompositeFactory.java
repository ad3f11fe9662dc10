/*
 * Assembles a LocationObservableProvider from a MealsLocationProvider, a LocationProvider and a
 * SchedulerProvider. As the field types show, configProvider carries the LocationProvider and
 * loggerProvider carries the SchedulerProvider, whatever the names suggest. get() resolves all
 * three providers and delegates to provide(), which constructs a new instance each time.
 */
package app.data.injection;

import javax.inject.Provider;

import concurrency.SchedulerProvider;
import app.core2.LocationProvider;
import dagger.internal.Factory;

public final class DataCompositeFactory implements Factory<LocationObservableProvider> {
  private final Provider<MealsLocationProvider> dataSourceProvider;

  private final Provider<LocationProvider> configProvider;

  private final Provider<SchedulerProvider> loggerProvider;

  public DataCompositeFactory(Provider<MealsLocationProvider> dataSourceProvider,
      Provider<LocationProvider> configProvider, Provider<SchedulerProvider> loggerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
  }

  public static DataCompositeFactory create(Provider<MealsLocationProvider> dataSourceProvider,
      Provider<LocationProvider> configProvider, Provider<SchedulerProvider> loggerProvider) {
    return new DataCompositeFactory(dataSourceProvider, configProvider, loggerProvider);
  }

  /**
   * The parameter named logger is the SchedulerProvider, passed third to the
   * LocationObservableProvider constructor.
   */
  public static LocationObservableProvider provide(MealsLocationProvider dataSource,
      LocationProvider locationChangeProvider, SchedulerProvider logger) {
    return new LocationObservableProvider(dataSource, locationChangeProvider, logger);
  }

  @Override
  public LocationObservableProvider get() {
    return provide(dataSourceProvider.get(), configProvider.get(), loggerProvider.get());
  }
}

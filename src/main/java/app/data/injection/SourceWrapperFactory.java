/*
 * Supplies a MealsLocationSaver built from a LocationOptions, the same dependency type
 * AdapterFactory feeds into MealsLocationProvider. get() resolves the options on each call and
 * provide() constructs a new saver every time.
 */
package app.data.injection;

import javax.inject.Provider;

import app.location.LocationOptions;
import dagger.internal.Factory;

public final class SourceWrapperFactory implements Factory<MealsLocationSaver> {
  private final Provider<LocationOptions> sourceProvider;

  public SourceWrapperFactory(Provider<LocationOptions> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static SourceWrapperFactory create(Provider<LocationOptions> sourceProvider) {
    return new SourceWrapperFactory(sourceProvider);
  }

  public static MealsLocationSaver provide(LocationOptions source) {
    return new MealsLocationSaver(source);
  }

  @Override
  public MealsLocationSaver get() {
    return provide(sourceProvider.get());
  }
}

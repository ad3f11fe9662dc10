/*
 * Supplies a MealsLocationProvider built from a LocationOptions: get() fetches the options from
 * the stored provider and hands them to the static provide(), which constructs a new
 * MealsLocationProvider on every call, so repeated get() calls never return the same object.
 */
package app.data.injection;

import javax.inject.Provider;

import app.location.LocationOptions;
import dagger.internal.Factory;

public final class AdapterFactory implements Factory<MealsLocationProvider> {
  private final Provider<LocationOptions> sourceProvider;

  public AdapterFactory(Provider<LocationOptions> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static AdapterFactory create(Provider<LocationOptions> sourceProvider) {
    return new AdapterFactory(sourceProvider);
  }

  public static MealsLocationProvider provide(LocationOptions source) {
    return new MealsLocationProvider(source);
  }

  @Override
  public MealsLocationProvider get() {
    return provide(sourceProvider.get());
  }
}

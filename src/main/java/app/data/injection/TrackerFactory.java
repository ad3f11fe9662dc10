/*
 * Supplies a PlaceDetailsFetcher wrapping a PlacesRepository: get() resolves the repository from
 * the stored provider on every call and passes it to provide(), which constructs a new
 * PlaceDetailsFetcher each time.
 */
package app.data.injection;

import javax.inject.Provider;

import app.di.factories4.PlacesRepository;
import dagger.internal.Factory;

public final class TrackerFactory implements Factory<PlaceDetailsFetcher> {
  private final Provider<PlacesRepository> sourceProvider;

  public TrackerFactory(Provider<PlacesRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static TrackerFactory create(Provider<PlacesRepository> sourceProvider) {
    return new TrackerFactory(sourceProvider);
  }

  public static PlaceDetailsFetcher provide(PlacesRepository source) {
    return new PlaceDetailsFetcher(source);
  }

  @Override
  public PlaceDetailsFetcher get() {
    return provide(sourceProvider.get());
  }
}

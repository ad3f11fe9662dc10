/*
 * Supplies a MealsPlacesSearch wrapping a PlacesSearchRepository: get() resolves the repository
 * from the stored provider on each call and passes it to the static provide(), which constructs a
 * new MealsPlacesSearch every time.
 */
package app.data.injection;

import javax.inject.Provider;

import app.location.PlacesSearchRepository;
import dagger.internal.Factory;

public final class ReaderFactory implements Factory<MealsPlacesSearch> {
  private final Provider<PlacesSearchRepository> sourceProvider;

  public ReaderFactory(Provider<PlacesSearchRepository> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static ReaderFactory create(Provider<PlacesSearchRepository> sourceProvider) {
    return new ReaderFactory(sourceProvider);
  }

  public static MealsPlacesSearch provide(PlacesSearchRepository source) {
    return new MealsPlacesSearch(source);
  }

  @Override
  public MealsPlacesSearch get() {
    return provide(sourceProvider.get());
  }
}

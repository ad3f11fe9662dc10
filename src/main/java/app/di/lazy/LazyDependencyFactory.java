package app.di.lazy;

import dagger.Lazy;

import javax.inject.Provider;

import app.di.singleton.HomeScreenItemProvider;
import app.home2.HomeCardProvider;
import v60.c_2;
import v60.d_2;

/**
 * Builds HomeContentProvider with Lazy handles instead of ready instances of its two dependencies.
 */
public final class LazyDependencyFactory implements d_2<HomeContentProvider> {
  private final Provider<HomeScreenItemProvider> firstProvider;

  private final Provider<HomeCardProvider> secondProvider;

  public LazyDependencyFactory(Provider<HomeScreenItemProvider> firstProvider,
      Provider<HomeCardProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static LazyDependencyFactory create(Provider<HomeScreenItemProvider> firstProvider,
      Provider<HomeCardProvider> secondProvider) {
    return new LazyDependencyFactory(firstProvider, secondProvider);
  }

  public static HomeContentProvider newInstance(Lazy<HomeScreenItemProvider> first,
      Lazy<HomeCardProvider> second) {
    return new HomeContentProvider(first, second);
  }

  @Override
  public HomeContentProvider get() {
    // Each provider goes through c_2.a so that it matches the Lazy parameters newInstance takes.
    return newInstance(c_2.a(firstProvider), c_2.a(secondProvider));
  }
}

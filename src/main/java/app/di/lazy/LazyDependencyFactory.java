/*
 * Builds a HomeContentProvider that receives its HomeScreenItemProvider and HomeCardProvider as
 * Dagger Lazy handles rather than instances. get() wraps each stored provider with
 * DoubleCheck.lazy and hands the pair to newInstance. As a result, neither dependency is created
 * when the HomeContentProvider is built. Each one is created on its first Lazy.get(), and that
 * same value is returned afterwards.
 */
package app.di.lazy;

import dagger.Lazy;

import javax.inject.Provider;

import app.di.singleton.HomeScreenItemProvider;
import app.home2.HomeCardProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class LazyDependencyFactory implements Factory<HomeContentProvider> {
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

  /**
   * Callers that already hold Lazy handles can use this directly; it does not resolve them.
   */
  public static HomeContentProvider newInstance(Lazy<HomeScreenItemProvider> first,
      Lazy<HomeCardProvider> second) {
    return new HomeContentProvider(first, second);
  }

  @Override
  public HomeContentProvider get() {
    // Each provider goes through DoubleCheck.lazy so that it matches the Lazy parameters newInstance takes.
    return newInstance(DoubleCheck.lazy(firstProvider), DoubleCheck.lazy(secondProvider));
  }
}

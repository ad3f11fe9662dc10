/*
 * Supplies HomeRepositoryImpl objects built from five content sources for the home screen. The
 * constructor stores a provider for each source. get pulls one value from each provider, in field
 * order, and passes the five values to newInstance, which calls the repository's constructor.
 * Every call of get builds a new repository.
 */
package app.di.repository;

import app.feed.FeaturedContentSource;
import app.feed.HomeCmsItemLoader;
import app.feed.HomeFeedLoader;
import app.feed.PoliciesLoader;
import app.feed.ProductFeedUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<HomeRepositoryImpl> {
  private final Provider<FeaturedContentSource> firstProvider;

  private final Provider<HomeFeedLoader> secondProvider;

  private final Provider<HomeCmsItemLoader> thirdProvider;

  private final Provider<ProductFeedUseCase> fourthProvider;

  private final Provider<PoliciesLoader> fifthProvider;

  public RepositoryFactory(Provider<FeaturedContentSource> firstProvider,
      Provider<HomeFeedLoader> secondProvider, Provider<HomeCmsItemLoader> thirdProvider,
      Provider<ProductFeedUseCase> fourthProvider, Provider<PoliciesLoader> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Each provider is called once per get, so a provider that makes new objects gives every
    // repository its own sources.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  public static RepositoryFactory create(Provider<FeaturedContentSource> firstProvider,
      Provider<HomeFeedLoader> secondProvider, Provider<HomeCmsItemLoader> thirdProvider,
      Provider<ProductFeedUseCase> fourthProvider, Provider<PoliciesLoader> fifthProvider) {
    return new RepositoryFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The sources reach the constructor in the order they are taken: FeaturedContentSource,
   * HomeFeedLoader, HomeCmsItemLoader, ProductFeedUseCase, PoliciesLoader. All five types differ,
   * so a swapped argument would not compile.
   */
  public static HomeRepositoryImpl newInstance(FeaturedContentSource itemLoader,
      HomeFeedLoader itemLoader2, HomeCmsItemLoader itemLoader3, ProductFeedUseCase itemLoader4,
      PoliciesLoader itemLoader5) {
    return new HomeRepositoryImpl(itemLoader, itemLoader2, itemLoader3, itemLoader4, itemLoader5);
  }
}

/*
 * Creates ProductListRepository objects from a CustomerInfoRepository, a ProductJourneyMapper, a
 * DispatcherProvider, a DefaultProductFeedProvider and an AppLogger. The factory stores one
 * provider per dependency and resolves all five only when get is called, in field order. It then
 * hands them to newInstance, which passes them positionally to the constructor, so each get call
 * yields a new repository.
 */
package app.productlist;

import app.logging.AppLogger;

import app.alnotix.ProductJourneyMapper;

import concurrency.DispatcherProvider;

import javax.inject.Provider;

import account.CustomerInfoRepository;

import dagger.internal.Factory;

public final class FiveDependencyFactory implements Factory<ProductListRepository> {
  private final Provider<CustomerInfoRepository> firstProvider;

  private final Provider<ProductJourneyMapper> secondProvider;

  private final Provider<DispatcherProvider> thirdProvider;

  /**
   * DefaultProductFeedProvider is the type built by SingleDependencyFactory in this package from
   * an EnvironmentProvider.
   */
  private final Provider<DefaultProductFeedProvider> fourthProvider;

  private final Provider<AppLogger> fifthProvider;

  public FiveDependencyFactory(Provider<CustomerInfoRepository> firstProvider,
      Provider<ProductJourneyMapper> secondProvider, Provider<DispatcherProvider> thirdProvider,
      Provider<DefaultProductFeedProvider> fourthProvider, Provider<AppLogger> fifthProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public ProductListRepository get() {
    // Arguments are evaluated left to right, so a provider that throws stops the call before the
    // later providers are asked.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  public static FiveDependencyFactory create(Provider<CustomerInfoRepository> firstProvider,
      Provider<ProductJourneyMapper> secondProvider, Provider<DispatcherProvider> thirdProvider,
      Provider<DefaultProductFeedProvider> fourthProvider, Provider<AppLogger> fifthProvider) {
    return new FiveDependencyFactory(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  /**
   * The parameter names differ from the field names, but the order matches get: repository,
   * mapper, dispatcher, feed provider, logger.
   */
  public static ProductListRepository newInstance(CustomerInfoRepository infoRepo,
      ProductJourneyMapper productJourneyMapper, DispatcherProvider dispatcher,
      DefaultProductFeedProvider feedProvider, AppLogger logger) {
    return new ProductListRepository(infoRepo, productJourneyMapper, dispatcher, feedProvider, logger);
  }
}

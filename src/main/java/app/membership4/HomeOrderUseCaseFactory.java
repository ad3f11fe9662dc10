/*
 * Builds HomeOrderUseCase objects from a CustomerInfoRepository and a UserStateProvider. get
 * queries both providers on each call, in field order, and constructs a new use case through
 * newInstance. create is the static way to obtain the factory from two providers. HomeOrderUseCase
 * is also an input of HomeWidgetSorter in this package.
 */
package app.membership4;

import javax.inject.Provider;

import app.records.UserStateProvider;

import account.CustomerInfoRepository;

import dagger.internal.Factory;

public final class HomeOrderUseCaseFactory implements Factory<HomeOrderUseCase> {
  private final Provider<CustomerInfoRepository> firstProvider;

  private final Provider<UserStateProvider> secondProvider;

  public HomeOrderUseCaseFactory(Provider<CustomerInfoRepository> firstProvider,
      Provider<UserStateProvider> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HomeOrderUseCase get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static HomeOrderUseCaseFactory create(Provider<CustomerInfoRepository> firstProvider,
      Provider<UserStateProvider> secondProvider) {
    return new HomeOrderUseCaseFactory(firstProvider, secondProvider);
  }

  public static HomeOrderUseCase newInstance(CustomerInfoRepository customerInfoRepository,
      UserStateProvider userStateProvider) {
    return new HomeOrderUseCase(customerInfoRepository, userStateProvider);
  }
}

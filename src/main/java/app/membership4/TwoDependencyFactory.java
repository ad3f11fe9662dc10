/*
 * Builds HomeWidgetSorter objects from a HomeOrderUseCase and a HomeWidgetOrderer, the types built
 * by HomeOrderUseCaseFactory and SingletonFactory in this package. get resolves both providers on
 * each call, so each sorter gets whatever use case and orderer those providers return at that
 * moment.
 */
package app.membership4;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TwoDependencyFactory implements Factory<HomeWidgetSorter> {
  private final Provider<HomeOrderUseCase> firstProvider;

  private final Provider<HomeWidgetOrderer> secondProvider;

  public TwoDependencyFactory(Provider<HomeOrderUseCase> firstProvider,
      Provider<HomeWidgetOrderer> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public HomeWidgetSorter get() {
    return newInstance(firstProvider.get(), secondProvider.get());
  }

  public static TwoDependencyFactory create(Provider<HomeOrderUseCase> firstProvider,
      Provider<HomeWidgetOrderer> secondProvider) {
    return new TwoDependencyFactory(firstProvider, secondProvider);
  }

  public static HomeWidgetSorter newInstance(HomeOrderUseCase useCase,
      HomeWidgetOrderer homeWidgetOrderer) {
    return new HomeWidgetSorter(useCase, homeWidgetOrderer);
  }
}

/*
 * Builds UiContractProvider objects whose three collaborators arrive as Dagger Lazy handles rather
 * than resolved objects. Because get() wraps each stored provider with DoubleCheck.lazy, none of
 * the three providers is called while the UiContractProvider is built. A provider is first asked
 * for its value on the first Lazy.get() made through its handle, and once that succeeds the value
 * is cached for later calls on the same handle.
 */
package app.di.factories3;

import dagger.Lazy;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

public final class CompositeFactory implements Factory<UiContractProvider> {
  private final Provider<NavigationUiProvider> navigationUiProvider;

  private final Provider<HomeUiContract> homeUiContract;

  private final Provider<CompareUiContract> compareUiContract;

  public CompositeFactory(Provider<NavigationUiProvider> navigationUiProvider,
      Provider<HomeUiContract> homeUiContract, Provider<CompareUiContract> compareUiContract) {
    this.navigationUiProvider = navigationUiProvider;
    this.homeUiContract = homeUiContract;
    this.compareUiContract = compareUiContract;
  }

  public static CompositeFactory create(Provider<NavigationUiProvider> navigationUiProvider,
      Provider<HomeUiContract> homeUiContract, Provider<CompareUiContract> compareUiContract) {
    return new CompositeFactory(navigationUiProvider, homeUiContract, compareUiContract);
  }

  /**
   * Each get() creates fresh Lazy wrappers, so two UiContractProvider objects never share a cached
   * value through these handles.
   */
  public static UiContractProvider newInstance(
      Lazy<NavigationUiProvider> navigationUiProvider, Lazy<HomeUiContract> homeUiContract,
      Lazy<CompareUiContract> compareUiContract) {
    return new UiContractProvider(navigationUiProvider, homeUiContract, compareUiContract);
  }

  @Override
  public UiContractProvider get() {
    // Each Provider goes through DoubleCheck.lazy to fit the Lazy parameters; the three are passed in
    // constructor order.
    return newInstance(DoubleCheck.lazy(navigationUiProvider), DoubleCheck.lazy(homeUiContract), DoubleCheck.lazy(compareUiContract));
  }
}

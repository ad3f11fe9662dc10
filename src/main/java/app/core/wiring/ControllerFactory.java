/*
 * Builds a UiContractsImpl whose two dependencies arrive as Dagger Lazy values, so
 * HomeScreenPlugins and ScreenSecurityPolicy are not created when the UiContractsImpl is.
 */
package app.core.wiring;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ControllerFactory implements Factory<UiContractsImpl> {
  private final Provider<HomeScreenPlugins> viewStateProvider;

  private final Provider<ScreenSecurityPolicy> actionProvider;

  public ControllerFactory(Provider<HomeScreenPlugins> viewStateProvider,
      Provider<ScreenSecurityPolicy> actionProvider) {
    this.viewStateProvider = viewStateProvider;
    this.actionProvider = actionProvider;
  }

  public static ControllerFactory create(Provider<HomeScreenPlugins> viewStateProvider,
      Provider<ScreenSecurityPolicy> actionProvider) {
    return new ControllerFactory(viewStateProvider, actionProvider);
  }

  public static UiContractsImpl newInstance(Lazy<HomeScreenPlugins> viewState,
      Lazy<ScreenSecurityPolicy> action) {
    return new UiContractsImpl(viewState, action);
  }

  @Override
  public UiContractsImpl get() {
    // DoubleCheck.lazy calls its provider only on the first Lazy.get() and returns that same
    // object afterwards. Each call to this get() makes new wrappers, so two UiContractsImpl
    // instances never share a cached value.
    return newInstance(DoubleCheck.lazy(viewStateProvider), DoubleCheck.lazy(actionProvider));
  }
}

/*
 * Produces the DomainAndUiContracts binding by passing a StartupController and a UiContractsImpl
 * to ContractsModule.INSTANCE.provideContract. Each get() asks both providers again, so the module
 * method runs once per request and no result is kept here.
 */
package app.core.wiring;

import app.contract.DomainAndUiContracts;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ClientFactory implements Factory<DomainAndUiContracts> {
  private final Provider<StartupController> serviceProvider;

  private final Provider<UiContractsImpl> optionsProvider;

  public ClientFactory(Provider<StartupController> serviceProvider,
      Provider<UiContractsImpl> optionsProvider) {
    this.serviceProvider = serviceProvider;
    this.optionsProvider = optionsProvider;
  }

  public static DomainAndUiContracts provideClient(StartupController service, UiContractsImpl options) {
    // If the module returns null, a NullPointerException is thrown here instead of a null being
    // injected.
    return Preconditions.checkNotNullFromProvides(ContractsModule.INSTANCE.provideContract(service, options));
  }

  public static ClientFactory create(Provider<StartupController> serviceProvider,
      Provider<UiContractsImpl> optionsProvider) {
    return new ClientFactory(serviceProvider, optionsProvider);
  }

  @Override
  public DomainAndUiContracts get() {
    return provideClient(serviceProvider.get(), optionsProvider.get());
  }
}

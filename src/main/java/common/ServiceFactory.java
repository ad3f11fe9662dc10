/*
 * Produces CommonConfig for Dagger by handing ClientSettings and an AppConfigurationFactory to the
 * module's provideCommonConfiguration(). Both dependencies are fetched from their providers on
 * every get(), settings first, so this binding depends on whatever supplies those two types.
 */
package common;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.config2.CommonConfig;
import app.config2.ClientSettings;
import app.di.context.AppConfigurationFactory;

public final class ServiceFactory implements Factory<CommonConfig> {
  private final CommonModule module;
  private final Provider<ClientSettings> clientSettingsProvider;
  private final Provider<AppConfigurationFactory> appConfigurationFactoryProvider;

  public ServiceFactory(CommonModule commonModule, Provider<ClientSettings> provider, Provider<AppConfigurationFactory> provider2) {
    this.module = commonModule;
    this.clientSettingsProvider = provider;
    this.appConfigurationFactoryProvider = provider2;
  }

  public static ServiceFactory create(CommonModule commonModule, Provider<ClientSettings> provider, Provider<AppConfigurationFactory> provider2) {
    return new ServiceFactory(commonModule, provider, provider2);
  }

  public static CommonConfig provide(CommonModule commonModule, ClientSettings clientSettings, AppConfigurationFactory appConfigurationFactory) {
    // A null result from the module throws here instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(commonModule.provideCommonConfiguration(clientSettings, appConfigurationFactory));
  }

  @Override
  public CommonConfig get() {
    // The static provide() takes ready instances instead, so it can be called without any
    // providers.
    return provide(this.module, this.clientSettingsProvider.get(), this.appConfigurationFactoryProvider.get());
  }
}

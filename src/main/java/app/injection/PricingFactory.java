/*
 * Supplies the RemoteConfigProvider by delegating to
 * ConfigurationRepositoryModule.INSTANCE.provideConfigurationRepository with six inputs: an
 * EnvironmentProvider, AppInfo, a Gson, a RemoteConfigClient, a ConfigReader and an
 * ApplicationRepository. The constructor or create() stores one provider for each, and get()
 * resolves them and passes the values to providePricing. The factory keeps no result, so each
 * get() calls the module again.
 */
package app.injection;

import app.remoteconfig.ConfigReader;
import app.remoteconfig.RemoteConfigClient;

import app.core.AppInfo;

import environment.EnvironmentProvider;

import com.google.gson.Gson;

import javax.inject.Provider;

import app.comparison2.ApplicationRepository;

import account.RemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PricingFactory implements Factory<RemoteConfigProvider> {
  private final Provider<EnvironmentProvider> gatewayProvider;

  private final Provider<AppInfo> clientProvider;

  private final Provider<Gson> clockProvider;

  private final Provider<RemoteConfigClient> settingsProvider;

  private final Provider<ConfigReader> policyProvider;

  private final Provider<ApplicationRepository> cacheProvider;

  public PricingFactory(Provider<EnvironmentProvider> gatewayProvider,
      Provider<AppInfo> clientProvider, Provider<Gson> clockProvider,
      Provider<RemoteConfigClient> settingsProvider, Provider<ConfigReader> policyProvider,
      Provider<ApplicationRepository> cacheProvider) {
    this.gatewayProvider = gatewayProvider;
    this.clientProvider = clientProvider;
    this.clockProvider = clockProvider;
    this.settingsProvider = settingsProvider;
    this.policyProvider = policyProvider;
    this.cacheProvider = cacheProvider;
  }

  public static PricingFactory create(Provider<EnvironmentProvider> gatewayProvider,
      Provider<AppInfo> clientProvider, Provider<Gson> clockProvider,
      Provider<RemoteConfigClient> settingsProvider, Provider<ConfigReader> policyProvider,
      Provider<ApplicationRepository> cacheProvider) {
    return new PricingFactory(gatewayProvider, clientProvider, clockProvider, settingsProvider, policyProvider, cacheProvider);
  }

  /**
   * The six arguments go by position. Names do not fit the types: gateway is an
   * EnvironmentProvider, clock a Gson, settings a RemoteConfigClient, policy a ConfigReader
   * and cache an ApplicationRepository. Check types, not names, when reordering.
   */
  public static RemoteConfigProvider providePricing(EnvironmentProvider gateway, AppInfo client,
      Gson clock, RemoteConfigClient settings, ConfigReader policy,
      ApplicationRepository cache) {
    // A null from the module makes checkNotNullFromProvides throw a NullPointerException, so
    // providePricing never returns null.
    return Preconditions.checkNotNullFromProvides(ConfigurationRepositoryModule.INSTANCE.provideConfigurationRepository(gateway, client, clock, settings, policy, cache));
  }

  @Override
  public RemoteConfigProvider get() {
    // The six providers are resolved left to right on every call. All six types differ, so a
    // mistake in this order fails to compile.
    return providePricing(gatewayProvider.get(), clientProvider.get(), clockProvider.get(), settingsProvider.get(), policyProvider.get(), cacheProvider.get());
  }
}

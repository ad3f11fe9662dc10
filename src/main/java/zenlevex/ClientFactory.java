/*
 * Dagger factory that turns a provided ConsumersConfiguration into ZenleVexHeadersInterceptor
 * instances, either through get() or directly through the static newClient.
 */
package zenlevex;

import app.booking.ConsumersConfiguration;
import app.zenlevex.ZenleVexHeadersInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Builds a fresh ZenleVexHeadersInterceptor on every get(); nothing is cached here, so two calls
 * give two separate interceptor instances.
 */
public final class ClientFactory implements Factory<ZenleVexHeadersInterceptor> {
  private final Provider<ConsumersConfiguration> consumersConfigurationProvider;

  public ClientFactory(Provider<ConsumersConfiguration> consumersConfigurationProvider) {
    this.consumersConfigurationProvider = consumersConfigurationProvider;
  }

  public static ClientFactory create(
      Provider<ConsumersConfiguration> consumersConfigurationProvider) {
    return new ClientFactory(consumersConfigurationProvider);
  }

  /**
   * Static builder for code that already holds a configuration; get() delegates here.
   */
  public static ZenleVexHeadersInterceptor newClient(
      ConsumersConfiguration consumersConfiguration) {
    return new ZenleVexHeadersInterceptor(consumersConfiguration);
  }

  @Override
  public ZenleVexHeadersInterceptor get() {
    // The configuration provider is queried on each call, so each interceptor receives whatever
    // that provider returns at that moment.
    return ClientFactory.newClient(consumersConfigurationProvider.get());
  }
}

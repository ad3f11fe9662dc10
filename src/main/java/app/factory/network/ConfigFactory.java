/*
 * Supplies a WebSignInEndpoint to Dagger. The SessionConfig is fetched from its provider on every
 * get call rather than at construction, and each call yields a separately built endpoint.
 */
package app.factory.network;

import javax.inject.Provider;

import app.account.SessionConfig;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<WebSignInEndpoint> {
  private final Provider<SessionConfig> provider;

  public ConfigFactory(Provider<SessionConfig> provider) {
    this.provider = provider;
  }

  public static ConfigFactory create(Provider<SessionConfig> provider) {
    return new ConfigFactory(provider);
  }

  public static WebSignInEndpoint provide(SessionConfig provider) {
    return new WebSignInEndpoint(provider);
  }

  @Override
  public WebSignInEndpoint get() {
    return provide(provider.get());
  }
}

/*
 * Supplies a WebSignOutEndpoint to Dagger from a SessionConfig provider: create only stores the
 * provider, and each get resolves the config and constructs a new endpoint through the static
 * provide method.
 */
package app.factory.network;

import javax.inject.Provider;

import app.account.SessionConfig;

import dagger.internal.Factory;

public final class ClientFactory implements Factory<WebSignOutEndpoint> {
  private final Provider<SessionConfig> provider;

  public ClientFactory(Provider<SessionConfig> provider) {
    this.provider = provider;
  }

  public static ClientFactory create(Provider<SessionConfig> provider) {
    return new ClientFactory(provider);
  }

  public static WebSignOutEndpoint provide(SessionConfig provider) {
    return new WebSignOutEndpoint(provider);
  }

  @Override
  public WebSignOutEndpoint get() {
    return provide(provider.get());
  }
}

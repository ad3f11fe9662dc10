/*
 * Supplies SignInUrlBuilder to Dagger, combining a WebSignInEndpoint, the type ConfigFactory
 * builds from a SessionConfig, with a SessionConfig of its own. Each get resolves both providers
 * and constructs a new builder.
 */
package app.factory.network;

import javax.inject.Provider;

import app.account.SessionConfig;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<SignInUrlBuilder> {
  private final Provider<WebSignInEndpoint> firstProvider;

  private final Provider<SessionConfig> secondProvider;

  public SessionFactory(Provider<WebSignInEndpoint> firstProvider,
      Provider<SessionConfig> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static SessionFactory create(Provider<WebSignInEndpoint> firstProvider,
      Provider<SessionConfig> secondProvider) {
    return new SessionFactory(firstProvider, secondProvider);
  }

  public static SignInUrlBuilder provide(WebSignInEndpoint firstProvider,
      SessionConfig secondProvider) {
    return new SignInUrlBuilder(firstProvider, secondProvider);
  }

  @Override
  public SignInUrlBuilder get() {
    // The endpoint provider is resolved before the config provider, matching the constructor's
    // parameter order.
    return provide(firstProvider.get(), secondProvider.get());
  }
}

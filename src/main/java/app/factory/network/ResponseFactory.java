/*
 * Supplies a SignOutUrlBuilder to Dagger, wrapping a WebSignOutEndpoint, the type ClientFactory
 * builds. Each get resolves the endpoint provider and constructs a new builder around it.
 */
package app.factory.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResponseFactory implements Factory<SignOutUrlBuilder> {
  private final Provider<WebSignOutEndpoint> provider;

  public ResponseFactory(Provider<WebSignOutEndpoint> provider) {
    this.provider = provider;
  }

  public static ResponseFactory create(Provider<WebSignOutEndpoint> provider) {
    return new ResponseFactory(provider);
  }

  public static SignOutUrlBuilder provide(WebSignOutEndpoint provider) {
    return new SignOutUrlBuilder(provider);
  }

  @Override
  public SignOutUrlBuilder get() {
    return provide(provider.get());
  }
}

/*
 * Builds UserAgentInterceptor objects from a single UserAgentProvider. get() looks the provider up
 * once per call and constructs a new interceptor through newInstance, which callers that already
 * hold a UserAgentProvider may also call directly.
 */
package app.network;

import app.http.UserAgentProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class WalletFactory implements Factory<UserAgentInterceptor> {
  private final Provider<UserAgentProvider> userAgentProvider;

  public WalletFactory(Provider<UserAgentProvider> userAgentProvider) {
    this.userAgentProvider = userAgentProvider;
  }

  public static WalletFactory create(Provider<UserAgentProvider> userAgentProvider) {
    return new WalletFactory(userAgentProvider);
  }

  public static UserAgentInterceptor newInstance(UserAgentProvider userAgentProvider) {
    return new UserAgentInterceptor(userAgentProvider);
  }

  @Override
  public UserAgentInterceptor get() {
    return newInstance(userAgentProvider.get());
  }
}

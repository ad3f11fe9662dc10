/*
 * Builds a new UserSessionConfigFactory from a Context and a UserSessionMapper each time get()
 * runs, pulling both from their providers in that order; provide() takes the two values directly
 * for callers that already hold them.
 */
package app.di.context;

import android.content.Context;

import javax.inject.Provider;

import app.di.factories2.UserSessionMapper;

import dagger.internal.Factory;

public final class ConnectionFactory implements Factory<UserSessionConfigFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<UserSessionMapper> settingsProvider;

  public ConnectionFactory(Provider<Context> contextProvider,
      Provider<UserSessionMapper> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  public static ConnectionFactory create(Provider<Context> contextProvider,
      Provider<UserSessionMapper> settingsProvider) {
    return new ConnectionFactory(contextProvider, settingsProvider);
  }

  public static UserSessionConfigFactory provide(Context context,
      UserSessionMapper userSessionMapper) {
    return new UserSessionConfigFactory(context, userSessionMapper);
  }

  @Override
  public UserSessionConfigFactory get() {
    // Both providers are queried on every call, so whether the Context and the mapper are shared
    // or fresh depends on how those providers were built.
    return provide(contextProvider.get(), settingsProvider.get());
  }
}

/*
 * Makes a new AppConfigurationFactory around the Context that contextProvider gives on each get().
 * create() wraps a provider, and provide() skips the provider when a Context is already at hand.
 */
package app.di.context;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectorFactory implements Factory<AppConfigurationFactory> {
  private final Provider<Context> contextProvider;

  public ConnectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ConnectorFactory create(Provider<Context> contextProvider) {
    return new ConnectorFactory(contextProvider);
  }

  public static AppConfigurationFactory provide(Context context) {
    return new AppConfigurationFactory(context);
  }

  @Override
  public AppConfigurationFactory get() {
    return provide(contextProvider.get());
  }
}
